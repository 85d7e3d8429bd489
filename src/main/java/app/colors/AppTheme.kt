/*
 * Builds the app's Material theme from shared tokens. Colors resolve ColorToken entries into a
 * light palette, typography maps AppTypography styles onto Material's slots, and shapes round
 * small and medium corners with AppDimens.cornerRadius. Content wraps any composable in
 * MaterialTheme with these three values, so everything drawn inside reads them through
 * MaterialTheme.
 */
package app.colors

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

object AppTheme {

    /**
     * Composable because each token is resolved during composition; secondary and secondaryVariant
     * reuse the primary token and onSecondary reuses onPrimary, so secondary-colored Material
     * parts look like primary ones.
     */
    private val colors: Colors
        @Composable get() = lightColors(
            primary = ColorToken.primary.resolve(),
            primaryVariant = ColorToken.primaryVariant.resolve(),
            secondary = ColorToken.primary.resolve(),
            secondaryVariant = ColorToken.primary.resolve(),
            background = ColorToken.background.resolve(),
            surface = ColorToken.surface.resolve(),
            error = ColorToken.error.resolve(),
            onPrimary = ColorToken.onPrimary.resolve(),
            onSecondary = ColorToken.onPrimary.resolve(),
            onBackground = ColorToken.onBackground.resolve(),
            onSurface = ColorToken.onSurface.resolve(),
        )

    /**
     * Builds a new Typography on each read; subtitle1 and caption both use LabelBoldStyle, and h5
     * and h6 both use BodyBoldStyle.
     */
    private val typography
        get() = Typography(
            h1 = AppTypography.HeadlineStyle,
            h2 = AppTypography.TitleStyle,
            h3 = AppTypography.SubtitleStyle,
            h4 = AppTypography.BodyStyle,
            h5 = AppTypography.BodyBoldStyle,
            h6 = AppTypography.BodyBoldStyle,
            subtitle1 = AppTypography.LabelBoldStyle,
            subtitle2 = AppTypography.CaptionBoldStyle,
            body1 = AppTypography.LabelStyle,
            body2 = AppTypography.CaptionStyle,
            button = AppTypography.LabelStyle,
            caption = AppTypography.LabelBoldStyle,
            overline = AppTypography.OverlineStyle
        )

    // Small and medium shapes share the theme corner radius; large keeps the current one.
    private val shapes: Shapes
        @Composable get() = MaterialTheme.shapes.copy(
            small = RoundedCornerShape(AppDimens.cornerRadius),
            medium = RoundedCornerShape(AppDimens.cornerRadius),
        )

    @Composable
    fun Content(
        content: @Composable () -> Unit,
    ) {
        // Colors and shapes are read here, inside composition, which their composable getters
        // need; shapes starts from the enclosing MaterialTheme's shapes.
        MaterialTheme(
            colors = colors,
            typography = typography,
            shapes = shapes,
            content = content
        )
    }
}
