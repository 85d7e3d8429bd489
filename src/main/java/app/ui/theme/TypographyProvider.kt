/*
 * Maps each typography token onto a style from TypographyStyles, some with a weight override, and
 * builds labelLarge and labelSmall directly. The functions are composable because the resource
 * Font loader they reach is composable.
 */
package app.ui.theme

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamily
import org.jetbrains.compose.resources.Font
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import address.ui.TypographyTokens
import app.designsystem.icons.LazyHolder
import androidx.compose.ui.text.TextStyle

object TypographyProvider : TypographyTokens {

    /**
     * Token names do not match the source styles: titleLarge gets the 14/20 body style.
     */
    @Composable
    override fun titleLarge() = TypographyStyles.bodyTextStyle()

    @Composable
    override fun titleMedium() = TypographyStyles.titleTextStyle()

    @Composable
    override fun titleSmall() = TypographyStyles.labelTextStyle()

    /**
     * Same 16/23 metrics as titleMedium, with weight FontWeight.SemiBold instead.
     */
    @Composable
    override fun bodyLarge() = TypographyStyles.titleTextStyle().copy(
        fontWeight = FontWeight.SemiBold
    )

    @Composable
    override fun bodyMedium() = TypographyStyles.labelTextStyle()

    /**
     * SemiBold here makes the two-face family pick its SemiBold face for 14/20 text.
     */
    @Composable
    override fun bodySmall() = TypographyStyles.bodyTextStyle().copy(
        fontWeight = FontWeight.SemiBold
    )

    /**
     * Single-face family with no weight given, so firstValue is used at the default weight.
     */
    @Composable
    override fun labelLarge(): TextStyle = TextStyle(
        fontFamily = FontFamily(Font(LazyHolder.firstValue.value)),
        fontSize = 21.sp,
        lineHeight = 28.sp,
        letterSpacing = 0.sp
    )

    /**
     * Builds the same two-face family inline; at 12/18 Normal it renders the Normal face.
     */
    @Composable
    override fun labelSmall(): TextStyle = TextStyle(
        fontFamily = FontFamily(
            Font(LazyHolder.secondValue.value, FontWeight.Normal),
            Font(LazyHolder.thirdValue.value, FontWeight.SemiBold)
        ),
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 18.sp,
        letterSpacing = 0.sp
    )
}
