/*
 * Declares eight text styles as @Composable functions, so they can only be called during
 * composition and implementations may read composition locals to build them.
 */
package address.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** Text styles of the design system. */
interface TypographyTokens {
    @Composable
    fun titleLarge(): TextStyle

    @Composable
    fun titleMedium(): TextStyle

    @Composable
    fun titleSmall(): TextStyle

    @Composable
    fun bodyLarge(): TextStyle

    @Composable
    fun bodyMedium(): TextStyle

    @Composable
    fun bodySmall(): TextStyle

    @Composable
    fun labelLarge(): TextStyle

    @Composable
    fun labelSmall(): TextStyle
}
