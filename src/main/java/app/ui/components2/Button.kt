/*
 * Renders a top app bar whose pieces are passed in as slots. SegmentedButton maps label to the
 * bar's title, content to the navigation-icon slot and trailingContent to the action row, and
 * passes colors, elevation and window insets through unchanged. LabeledButton turns a plain string
 * into a styled title, fills in defaults from colorsLocal and AppBarDefaults, and forwards
 * everything to SegmentedButton.
 */
package app.ui.components2

import address.ui.AddressFormComposables.colorsLocal
import theme.typographyLocal
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
@JvmName("SegmentedButton")
fun SegmentedButton(
    modifier: Modifier,
    label: @Composable () -> Unit,
    windowInsets: WindowInsets,
    content: @Composable (() -> Unit)?,
    trailingContent: @Composable RowScope.() -> Unit,
    color: Color,
    contentColor: Color,
    elevation: Dp,
) {


    // The navigation slot is always present; its content is tinted with the theme's icon color.
    val navigationIcon: @Composable () -> Unit = {
        CompositionLocalProvider(LocalContentColor provides colorsLocal.current.iconTint()) {
            // A null content still passes a navigation-icon lambda to the bar, so the slot stays
            // in place but draws nothing.
            content?.invoke()
        }
    }
    // trailingContent runs in the action row's RowScope, so its children are laid out in a row.
    TopAppBar(
        title = label,
        windowInsets = windowInsets,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = trailingContent,
        backgroundColor = color,
        contentColor = contentColor,
        elevation = elevation
    )
}

/**
 * Defaults are read at each call from colorsLocal, and contentColor is derived from color, so
 * passing only a new background color also changes the default content color. Arguments are
 * forwarded to SegmentedButton by position, so they must keep its parameter order.
 */
@Composable
@JvmName("LabeledButton")
fun LabeledButton(
    modifier: Modifier = Modifier, text: String,
    windowInsets: WindowInsets = AppBarDefaults.topAppBarWindowInsets, content: @Composable () -> Unit,
    trailingContent: @Composable RowScope.() -> Unit = {},
    color: Color = colorsLocal.current.appBarBackground(),
    contentColor: Color = colorsLocal.current.contentColorFor(color),
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
) {
    // The title keeps the current text style and overlays titleSmall from typographyLocal on it.
    SegmentedButton(
        modifier,
        { Text(text, style = LocalTextStyle.current.merge(typographyLocal.current.titleSmall())) },
        windowInsets,
        content,
        trailingContent,
        color,
        contentColor,
        elevation
    )
}
