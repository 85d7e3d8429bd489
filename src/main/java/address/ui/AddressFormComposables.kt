package address.ui

import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.dimens.DimensionTokens

/** Composition locals of the design-system theme: colours and dimensions. */
object AddressFormComposables {
    val colorsLocal = staticCompositionLocalOf { ThemeColors() }

    val typographyLocal = staticCompositionLocalOf<Typography> { DimensionTokens }
}
