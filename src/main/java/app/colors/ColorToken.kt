/*
 * Defines a set of named color tokens for Compose UI, each resolving to a color only when read
 * from composable code. A ColorToken stores a composable lambda, and resolve() runs that lambda on
 * every call. The companion object holds fixed palette colors, then many tokens that each pass a
 * palette color to pickByTheme, which asks isDarkTheme() which argument to return. Every token
 * here passes the same color for both arguments, so each resolves to one fixed color in either
 * theme. Many tokens share a palette entry, so editing one palette value recolors all of them.
 */
package app.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.components.isDarkTheme

class ColorToken(
        // Store how to get the color.
        val color: @Composable () -> Color
) {

    // Each token reads the color only when the function is called from composable code.
    @Composable
    @JvmName("resolve")
    fun resolve(): Color {
        // No result is cached, so each composition that calls resolve() re-runs the lambda and
        // picks up the current value of isDarkTheme().
        return color()
    }

    /**
     * The palette and all tokens are created once, when ColorToken is first used. The token
     * lambdas read palette values at call time, not at creation.
     */
    companion object {

        // Chooses light or dark color based on current theme.
        @Composable
        fun pickByTheme(light: Color, dark: Color): Color {
            // When light and dark are the same color, the branch has no visible effect. For
            // example, pickByTheme(navy, navy) returns navy in both themes. To make a token change
            // with the theme, give it two different colors.
            return if (isDarkTheme()) dark else light
        }

        // -------- Core palette --------
        val white = Color(0xFFFFFFFF)
        /**
         * Palette entries are referenced by name from the tokens below. For example, coral feeds
         * orangeToken, calToken, sleepStartToken, coralToken, border, Border, borderToken,
         * outlineToken, FieldBorder, FieldOutline, fieldBorder and FieldDisabledText, so changing
         * it recolors all of them.
         */
        val navy = Color(0xFF005757)
        val slate = Color(0xFF008383)

        val violet = Color(0xFF003333)
        val ivory = Color(0xFFE3EAE6)

        val teal = Color(0xFF262626)
        val amber = Color(0xFF6A787B)
        val coral = Color(0xFF9FAAAD)
        val rose = Color(0xFFFDFAF6)

        val indigo = Color(0xFFF0EDE9)
        val blush = Color(0xFFF6DED2)
        private val lilac = Color(0xFFF0EBFF)
        val sand = Color(0xFFD7F4E9)

        val mint = Color(0xFF00673F)
        val peach = Color(0xFFFFE9B0)
        val lime = Color(0xFFE64A19)

        val cream = Color(0xFFFFE1E6)
        val lavender = Color(0xFFC5283D)

        // -------- Color tokens --------
        val navyToken = ColorToken { pickByTheme(navy, navy) }
        /**
         * textToken, Secondary, secn, tertiary and infoToken all resolve to slate.
         */
        val textToken = ColorToken { pickByTheme(slate, slate) }
        val textBoldToken = ColorToken { pickByTheme(white, white) }

        /**
         * glassMidToken and strokeToken both resolve to violet, as do violetToken and
         * primaryVariant further down.
         */
        val glassMidToken = ColorToken { pickByTheme(violet, violet) }
        val glassHighToken = ColorToken { pickByTheme(ivory, ivory) }
        val strokeToken = ColorToken { pickByTheme(violet, violet) }

        val accentToken = ColorToken { pickByTheme(white, white) }
        val accentDeepToken = ColorToken { pickByTheme(teal, teal) }
        val yellowToken = ColorToken { pickByTheme(amber, amber) }

        val orangeToken = ColorToken { pickByTheme(coral, coral) }
        val pinkToken = ColorToken { pickByTheme(rose, rose) }
        val mutedTokens = ColorToken { pickByTheme(teal, teal) }

        val hrToken = ColorToken { pickByTheme(amber, amber) }
        val spo2Token = ColorToken { pickByTheme(white, white) }
        val stepsToken = ColorToken { pickByTheme(teal, teal) }

        val sleepToken = ColorToken { pickByTheme(amber, amber) }
        val calToken = ColorToken { pickByTheme(coral, coral) }
        val calDotToken = ColorToken { pickByTheme(rose, rose) }

        val stageWakeToken = ColorToken { pickByTheme(teal, teal) }
        val stageLightToken = ColorToken { pickByTheme(amber, amber) }
        /**
         * stageDeepToken is the only token besides blushToken that uses blush.
         */
        val stageDeepToken = ColorToken { pickByTheme(blush, blush) }

        val stageRemToken = ColorToken { pickByTheme(teal, teal) }
        val stageEfficiencyToken = ColorToken { pickByTheme(amber, amber) }

        val sleepStartToken = ColorToken { pickByTheme(coral, coral) }
        val sleepEndToken = ColorToken { pickByTheme(teal, teal) }

        val sleepStagesAccentToken = ColorToken { pickByTheme(white, white) }
        val hrvToken = ColorToken { pickByTheme(amber, amber) }

        /**
         * The on and off states differ only by token: mint for on, teal for off.
         */
        val calOnToken = ColorToken { pickByTheme(mint, mint) }
        val calOffToken = ColorToken { pickByTheme(teal, teal) }
        val calCardToken = ColorToken { pickByTheme(sand, sand) }

        /**
         * calPrevToken uses lavender, the same palette entry as error, danger and lavenderToken,
         * so changing lavender changes all four.
         */
        val calPrevToken = ColorToken { pickByTheme(lavender, lavender) }
        val calNextToken = ColorToken { pickByTheme(teal, teal) }

        val metricCardToken = ColorToken { pickByTheme(cream, cream) }
        val metricHrvCardToken = ColorToken { pickByTheme(lime, lime) }
        val metricStepsCardToken = ColorToken { pickByTheme(teal, teal) }

        val onboardingHrToken = ColorToken { pickByTheme(peach, peach) }
        val onboardingSpo2Token = ColorToken { pickByTheme(indigo, indigo) }
        val onboardingStepsToken = ColorToken { pickByTheme(amber, amber) }

        val onboardingSleepToken = ColorToken { pickByTheme(indigo, indigo) }
        val onboardingCalToken = ColorToken { pickByTheme(indigo, indigo) }
        val onboardingBarRestToken = ColorToken { pickByTheme(amber, amber) }

        // -------- Tokens read by the screens, picked from the palette by role --------
        val amberToken = ColorToken { pickByTheme(amber, amber) }
        /**
         * amberToken through amberToken5 are separate instances that resolve to the same color, so
         * they compare unequal under == even though they draw identically.
         */
        val amberToken2 = ColorToken { pickByTheme(amber, amber) }
        val amberToken3 = ColorToken { pickByTheme(amber, amber) }
        val amberToken4 = ColorToken { pickByTheme(amber, amber) }
        val amberToken5 = ColorToken { pickByTheme(amber, amber) }
        val blushToken = ColorToken { pickByTheme(blush, blush) }
        val coralToken = ColorToken { pickByTheme(coral, coral) }
        val creamToken = ColorToken { pickByTheme(cream, cream) }
        val indigoToken2 = ColorToken { pickByTheme(indigo, indigo) }
        val indigoToken3 = ColorToken { pickByTheme(indigo, indigo) }
        val ivoryToken = ColorToken { pickByTheme(ivory, ivory) }
        val lavenderToken = ColorToken { pickByTheme(lavender, lavender) }
        val mintToken = ColorToken { pickByTheme(mint, mint) }
        val peachToken = ColorToken { pickByTheme(peach, peach) }
        val roseToken2 = ColorToken { pickByTheme(rose, rose) }
        val sandToken = ColorToken { pickByTheme(sand, sand) }
        val tealToken2 = ColorToken { pickByTheme(teal, teal) }
        val tealToken4 = ColorToken { pickByTheme(teal, teal) }
        val tealToken5 = ColorToken { pickByTheme(teal, teal) }
        val tealToken6 = ColorToken { pickByTheme(teal, teal) }
        val violetToken = ColorToken { pickByTheme(violet, violet) }
        val whiteToken = ColorToken { pickByTheme(white, white) }
        val whiteToken2 = ColorToken { pickByTheme(white, white) }
        val whiteToken3 = ColorToken { pickByTheme(white, white) }
        /**
         * primary and prim both resolve to navy, as do Link, clickableText, buttonBackground and
         * iconTint.
         */
        val primary = ColorToken { pickByTheme(navy, navy) }
        val primaryVariant = ColorToken { pickByTheme(violet, violet) }
        val prim = ColorToken { pickByTheme(navy, navy) }
        val Secondary = ColorToken { pickByTheme(slate, slate) }
        val secn = ColorToken { pickByTheme(slate, slate) }
        val tertiary = ColorToken { pickByTheme(slate, slate) }
        val infoToken = ColorToken { pickByTheme(slate, slate) }
        /**
         * Kotlin names are case-sensitive, so background, Background and backgroundToken are three
         * distinct properties, all resolving to rose.
         */
        val background = ColorToken { pickByTheme(rose, rose) }
        @JvmField
        val Background = ColorToken { pickByTheme(rose, rose) }
        val backgroundToken = ColorToken { pickByTheme(rose, rose) }
        val surface = ColorToken { pickByTheme(white, white) }
        val surfaceToken = ColorToken { pickByTheme(white, white) }
        val containerToken = ColorToken { pickByTheme(white, white) }
        val topBarColor = ColorToken { pickByTheme(white, white) }
        /**
         * error and danger are interchangeable: both resolve to lavender.
         */
        val error = ColorToken { pickByTheme(lavender, lavender) }
        val danger = ColorToken { pickByTheme(lavender, lavender) }
        val onPrimary = ColorToken { pickByTheme(white, white) }
        val contentOnOverlay = ColorToken { pickByTheme(white, white) }
        val onBackground = ColorToken { pickByTheme(teal, teal) }
        val onSurface = ColorToken { pickByTheme(teal, teal) }
        val textPrimary = ColorToken { pickByTheme(teal, teal) }
        /**
         * TextPrimary mirrors textPrimary and is exposed to Java as a static field.
         */
        @JvmField
        val TextPrimary = ColorToken { pickByTheme(teal, teal) }
        val textSecondary = ColorToken { pickByTheme(amber, amber) }
        @JvmField
        val TextSecondary = ColorToken { pickByTheme(amber, amber) }
        val Teal = ColorToken { pickByTheme(teal, teal) }
        val Amber = ColorToken { pickByTheme(amber, amber) }
        val border = ColorToken { pickByTheme(coral, coral) }
        @JvmField
        val Border = ColorToken { pickByTheme(coral, coral) }
        val borderToken = ColorToken { pickByTheme(coral, coral) }
        val outlineToken = ColorToken { pickByTheme(coral, coral) }
        @JvmField
        val FieldBorder = ColorToken { pickByTheme(coral, coral) }
        val FieldOutline = ColorToken { pickByTheme(coral, coral) }
        val fieldBorder = ColorToken { pickByTheme(coral, coral) }
        @JvmField
        val FieldBackground = ColorToken { pickByTheme(white, white) }
        val fieldBackground = ColorToken { pickByTheme(white, white) }
        val FieldContainer = ColorToken { pickByTheme(white, white) }
        val FieldDisabledText = ColorToken { pickByTheme(coral, coral) }
        val FieldLabel = ColorToken { pickByTheme(amber, amber) }
        val FieldText = ColorToken { pickByTheme(teal, teal) }
        val Link = ColorToken { pickByTheme(navy, navy) }
        val clickableText = ColorToken { pickByTheme(navy, navy) }
        val buttonBackground = ColorToken { pickByTheme(navy, navy) }
        val iconTint = ColorToken { pickByTheme(navy, navy) }
        /**
         * centeredRowBackground, rowBackground and panel share indigo with the onboarding and
         * indigoToken2 and indigoToken3 tokens.
         */
        val centeredRowBackground = ColorToken { pickByTheme(indigo, indigo) }
        val rowBackground = ColorToken { pickByTheme(indigo, indigo) }
        val panel = ColorToken { pickByTheme(indigo, indigo) }
        val chevron = ColorToken { pickByTheme(amber, amber) }
        val gold = ColorToken { pickByTheme(peach, peach) }
        val iconBackground = ColorToken { pickByTheme(ivory, ivory) }
        /**
         * skeleton and iconBackground share ivory with glassHighToken and ivoryToken.
         */
        val skeleton = ColorToken { pickByTheme(ivory, ivory) }
    }
}
