package app.ui.theme

import app.colors.AppDimens
import app.colors.ColorToken

/** Spacing between the rows of a list screen (SearchViewModel). */
val ItemSpacing = AppDimens.itemSpacing

/** Horizontal padding of a screen's content. */
val ScreenPadding = AppDimens.screenPadding

/** The theme's colours by role. */
object ThemeColor {
    val Background = ColorToken.background
}
