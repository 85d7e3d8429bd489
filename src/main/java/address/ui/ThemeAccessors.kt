/*
 * Gives composables the ThemeColors from the nearest colorsLocal provider, or the default
 * ThemeColors when none is provided.
 */
package address.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** Reads the current design-system theme. */
object ThemeAccessors {
    val colors: ThemeColors
        @Composable @ReadOnlyComposable get() = AddressFormComposables.colorsLocal.current
}
