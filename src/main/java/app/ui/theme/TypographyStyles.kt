package app.ui.theme

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamily
import org.jetbrains.compose.resources.Font
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import app.designsystem.icons.LazyHolder
import androidx.compose.ui.text.TextStyle

object TypographyStyles {

    @Composable
    fun titleTextStyle(): TextStyle = TextStyle(
        fontFamily = defaultFontFamily(),
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 23.sp,
        letterSpacing = 0.sp
    )

    @Composable
    fun bodyTextStyle(): TextStyle = TextStyle(
        fontFamily = defaultFontFamily(),
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp
    )

    /**
     * Differs from the others in weight FontWeight.SemiBold, with size 17 and line height 21.
     */
    @Composable
    fun labelTextStyle(): TextStyle = TextStyle(
        fontFamily = defaultFontFamily(),
        fontWeight = FontWeight.SemiBold,
        fontSize = 17.sp,
        lineHeight = 21.sp,
        letterSpacing = 0.sp
    )

    /**
     * Weight FontWeight.Normal resolves to secondValue and FontWeight.SemiBold to thirdValue, so each style picks its face
     * through fontWeight.
     */
    @Composable
    fun defaultFontFamily(): FontFamily = FontFamily(
        Font(LazyHolder.secondValue.value, FontWeight.Normal),
        Font(LazyHolder.thirdValue.value, FontWeight.SemiBold)
    )
}
