/*
 * Defines the app's text styles on two font families: a single-font title family for headline,
 * title and subtitle, and a Normal/SemiBold family for every other style. Each style fixes size,
 * line height and letter spacing and keeps font padding on. Bold variants are copies that change
 * only the weight, and AppTheme maps most of these styles into Material's typography slots.
 */
package app.colors

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object AppTypography {

    // Font resource ids
    private val titleFontFamily = FontFamily(Font(2131296269))

    /**
     * Registers one font per weight, so styles asking for Normal or SemiBold get the matching font
     * from this family.
     */
    private val fontFamilies = FontFamily(
        Font(2131296270, FontWeight.Normal),
        Font(2131296271, FontWeight.SemiBold)
    )

    /**
     * Title-family styles set no fontWeight, so the single title font is used as is; sizes step
     * down 28, 24, 21 sp with line heights 38, 32, 28 sp.
     */
    val HeadlineStyle = TextStyle(
        fontFamily = titleFontFamily,
        fontSize = 28.sp,
        lineHeight = 38.sp,
        letterSpacing = 0.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = true),
    )

    val TitleStyle =
        TextStyle(
            fontFamily = titleFontFamily,
            fontSize = 24.sp,
            lineHeight = 32.sp,
            letterSpacing = 0.sp,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
        )

    val SubtitleStyle =
        TextStyle(
            fontFamily = titleFontFamily,
            fontSize = 21.sp,
            lineHeight = 28.sp,
            letterSpacing = 0.sp,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
        )

    val BodyStyle =
        TextStyle(
            fontFamily = fontFamilies,
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 21.sp,
            letterSpacing = 0.sp,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
        )

    val BodyBoldStyle =
        TextStyle(
            fontFamily = fontFamilies,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 21.sp,
            letterSpacing = 0.sp,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
        )

    /**
     * PlatformTextStyle(true) is the positional form of includeFontPadding = true, the same
     * setting the other styles use.
     */
    val LabelStyle =
        TextStyle(
            fontFamily = fontFamilies,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 23.sp,
            letterSpacing = 0.sp,
            platformStyle = PlatformTextStyle(true),
        )

    /**
     * The copy keeps every LabelStyle field, including 16.sp size and 23.sp line height, and
     * changes only the weight.
     */
    val LabelBoldStyle =
        LabelStyle.copy(
            fontWeight = FontWeight.SemiBold
        )

    val CaptionStyle =
        TextStyle(
            fontFamily = fontFamilies,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
            letterSpacing = 0.sp,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
        )

    val CaptionBoldStyle = CaptionStyle.copy(
        fontWeight = FontWeight.SemiBold
    )

    val OverlineStyle = TextStyle(
        fontFamily = fontFamilies,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
        letterSpacing = 0.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = true),
    )

    val OverlineBoldStyle = OverlineStyle.copy(
        fontWeight = FontWeight.SemiBold
    )

    /**
     * Only style with nonzero letter spacing: 12.sp text, 15.sp line height, 1.sp spacing, already
     * SemiBold.
     */
    val SmallStyle =
        TextStyle(
            fontFamily = fontFamilies,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 15.sp,
            letterSpacing = 1.sp,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
        )
}
