/*
 * Maps each colour role to one of seven private colours, so several roles share a colour and
 * changing one constructor argument moves all of its roles together.
 */
package address.ui

import androidx.compose.ui.graphics.Color
import app.colors.ColorToken

/** Colours of the design system, by role. */
class ThemeColors(
    private val primaryColor: Color = ColorToken.navy,
    private val accentColor: Color = ColorToken.slate,
    private val backgroundColor: Color = ColorToken.rose,
    private val surfaceColor: Color = ColorToken.white,
    private val textPrimaryColor: Color = ColorToken.teal,
    private val textSecondaryColor: Color = ColorToken.amber,
    private val errorColor: Color = ColorToken.lavender,
) {
    fun primary(): Color = primaryColor

    fun accent(): Color = accentColor

    /**
     * Selection and iconTint() both return the primary colour, like primary().
     */
    fun selectedColor(): Color = primaryColor

    fun iconTint(): Color = primaryColor

    fun background(): Color = backgroundColor

    fun surface(): Color = surfaceColor

    fun appBarBackground(): Color = surfaceColor

    fun textPrimary(): Color = textPrimaryColor

    /**
     * onBackground() and onSurface() return the primary text colour, like textPrimary().
     */
    fun onBackground(): Color = textPrimaryColor

    fun onSurface(): Color = textPrimaryColor

    fun textSecondary(): Color = textSecondaryColor

    fun secondaryText(): Color = textSecondaryColor

    fun error(): Color = errorColor

    /** The text colour that reads on [background]: white on the dark roles, else the primary text colour. */
    fun contentColorFor(background: Color): Color = when (background) {
        // Colours are compared by value, so a background equal to the primary, accent or error
        // colour gets the surface colour, even when it was passed in for another role.
        primaryColor, accentColor, errorColor -> surfaceColor
        else -> textPrimaryColor
    }
}
