/*
 * Provides three padded container layouts, each built by chaining modifiers onto the caller's
 * modifier. contentRow and centeredRow build the same scrollable, full-width column and differ
 * only in their background color token. tintedRow wraps its content in a centered box on a color
 * the caller supplies. In each layout, the background is applied before the padding, so the color
 * also fills the padded margin.
 */
@file:JvmName("RowKt")

package app.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import app.colors.AppDimens
import app.colors.ColorToken

/**
 * Scrolling is applied outermost, so the background and padding sit inside the scrolled area and
 * move with the content.
 */
@Composable
fun contentRow(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(AppDimens.itemSpacing),
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    scrollState: ScrollState? = rememberScrollState(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // A null scroll state leaves out the scroll step; a defaulted one comes from
    // rememberScrollState above.
    val scrolled = scrollState?.let { modifier.verticalScroll(it) } ?: modifier
    val filled = scrolled.fillMaxWidth()
    val padded = filled.background(ColorToken.rowBackground.resolve(), RectangleShape)
        .padding(AppDimens.horizontalPadding, AppDimens.verticalPadding)
    Column(padded, verticalArrangement, horizontalAlignment, content)
}

/**
 * The modifier has no default, so every caller must pass one. padding(paddingHorizontal) applies
 * the same inset on all four sides.
 */
@Composable
@JvmName("tintedRow")
fun tintedRow(
    modifier: Modifier,
    tintColor: Color,
    paddingHorizontal: Dp = AppDimens.itemSpacing,
    content: @Composable BoxScope.() -> Unit,
) {
    // The row is drawn on the modifier argument.
    val padded = modifier.background(tintColor, RectangleShape).padding(paddingHorizontal)
    // The false argument is propagateMinConstraints, so the content is measured without the box's
    // minimum size.
    Box(padded, Alignment.Center, false, content)
}

/**
 * Uses the same modifier chain as contentRow, with horizontal alignment also defaulting to Start.
 */
@Composable
fun centeredRow(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(AppDimens.itemSpacing),
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    scrollState: ScrollState? = rememberScrollState(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // The alignment and scroll arguments are used as given; a null scroll state leaves out
    // the scroll step.
    val scrolled = scrollState?.let { modifier.verticalScroll(it) } ?: modifier
    val filled = scrolled.fillMaxWidth()
    val padded = filled.background(ColorToken.centeredRowBackground.resolve(), RectangleShape)
        .padding(AppDimens.horizontalPadding, AppDimens.verticalPadding)
    Column(padded, verticalArrangement, horizontalAlignment, content)
}
