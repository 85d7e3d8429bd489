/*
 * Builds a full-screen, vertically scrolling column painted with the theme background and padded
 * by the typography's horizontal and vertical padding. Items are spaced by the typography's item
 * spacing unless the caller passes another arrangement. Content gets onBackground as its default
 * content color.
 */
package app.lanvolio

import address.ui.AddressFormComposables
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

/**
 * Defaults are evaluated where this is called, so a caller that keeps its own scrollState can read
 * or drive the scroll position from outside.
 */
@Composable
fun composeSheet(
    modifier: Modifier = Modifier,
    spacing: Arrangement.Vertical = Arrangement.spacedBy(AddressFormComposables.typographyLocal.current.itemSpacing()),
    arrangement: Alignment.Horizontal = Alignment.Start,
    scrollState: ScrollState = rememberScrollState(),
    content: @Composable () -> Unit,
) {
    val colors = AddressFormComposables.colorsLocal.current
    val typography = AddressFormComposables.typographyLocal.current

    // Padding follows verticalScroll, so it scrolls with the content rather than staying fixed at
    // the edges. The caller's modifier comes last, so it applies inside that padding.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .background(
                    colors.background(),
                    RectangleShape,
                )
                .padding(typography.horizontalPadding(), typography.verticalPadding())
                .then(modifier),
        verticalArrangement = spacing,
        horizontalAlignment = arrangement,
    ) {
        CompositionLocalProvider(
            LocalContentColor provides colors.onBackground(),
            content = content
        )
    }
}
