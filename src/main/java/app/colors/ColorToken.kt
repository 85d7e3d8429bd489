package app.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.components.isDarkTheme
import x0.M4_2

/**
 * Holds a composable recipe rather than a fixed Color, so tokens can be plain companion vals and
 * still depend on composition state.
 */
class ColorToken(
        // Store how to get the color.
        val color: @Composable () -> Color
) {

    // Each token reads the color only when the function is called from composable code.
    @Composable
    @JvmName("resolve")
    fun resolve(): Color {
        // The lambda runs again on each call, so every composition reads the current theme instead
        // of a value captured when the token was built. It must be called from composable code.
        return color()
    }

    companion object {

        // Chooses light or dark color based on current theme.
        @Composable
        fun pickByTheme(light: Color, dark: Color): Color {
            // Both arguments are evaluated before the check, so both colors are always built. dark
            // is returned only when isDarkTheme() is true.
            return if (isDarkTheme()) dark else light
        }

        // -------- Core palette --------
        val white = Color(0xFFFFFFFF)
        /**
         * Values are 0xAARRGGBB with alpha FF, so all are fully opaque. The names do not follow
         * the values (navy is 0xFF005757, teal is 0xFF262626), so pick colors by value.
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
        val navyToken = ColorToken { M4_2.a(pickByTheme(navy, navy)) }
        /**
         * Every token passes the same color as both the light and the dark argument, so the theme
         * is checked but the result is the same in either theme. Changing one argument is enough
         * to make a token differ by theme.
         */
        val textToken = ColorToken { M4_2.a(pickByTheme(slate, slate)) }
        val textBoldToken = ColorToken { M4_2.a(pickByTheme(white, white)) }

        val glassMidToken = ColorToken { M4_2.a(pickByTheme(violet, violet)) }
        val glassHighToken = ColorToken { M4_2.a(pickByTheme(ivory, ivory)) }
        val strokeToken = ColorToken { M4_2.a(pickByTheme(violet, violet)) }

        val accentToken = ColorToken { M4_2.a(pickByTheme(white, white)) }
        val accentDeepToken = ColorToken { M4_2.a(pickByTheme(teal, teal)) }
        val yellowToken = ColorToken { M4_2.a(pickByTheme(amber, amber)) }

        val orangeToken = ColorToken { M4_2.a(pickByTheme(coral, coral)) }
        val pinkToken = ColorToken { M4_2.a(pickByTheme(rose, rose)) }
        val mutedTokens = ColorToken { M4_2.a(pickByTheme(teal, teal)) }

        val hrToken = ColorToken { M4_2.a(pickByTheme(amber, amber)) }
        val spo2Token = ColorToken { M4_2.a(pickByTheme(white, white)) }
        val stepsToken = ColorToken { M4_2.a(pickByTheme(teal, teal)) }

        val sleepToken = ColorToken { M4_2.a(pickByTheme(amber, amber)) }
        val calToken = ColorToken { M4_2.a(pickByTheme(coral, coral)) }
        val calDotToken = ColorToken { M4_2.a(pickByTheme(rose, rose)) }

        val stageWakeToken = ColorToken { M4_2.a(pickByTheme(teal, teal)) }
        val stageLightToken = ColorToken { M4_2.a(pickByTheme(amber, amber)) }
        val stageDeepToken = ColorToken { M4_2.a(pickByTheme(blush, blush)) }

        val stageRemToken = ColorToken { M4_2.a(pickByTheme(teal, teal)) }
        val stageEfficiencyToken = ColorToken { M4_2.a(pickByTheme(amber, amber)) }

        val sleepStartToken = ColorToken { M4_2.a(pickByTheme(coral, coral)) }
        val sleepEndToken = ColorToken { M4_2.a(pickByTheme(teal, teal)) }

        val sleepStagesAccentToken = ColorToken { M4_2.a(pickByTheme(white, white)) }
        val hrvToken = ColorToken { M4_2.a(pickByTheme(amber, amber)) }

        val calOnToken = ColorToken { M4_2.a(pickByTheme(mint, mint)) }
        val calOffToken = ColorToken { M4_2.a(pickByTheme(teal, teal)) }
        val calCardToken = ColorToken { M4_2.a(pickByTheme(sand, sand)) }

        val calPrevToken = ColorToken { M4_2.a(pickByTheme(lavender, lavender)) }
        val calNextToken = ColorToken { M4_2.a(pickByTheme(teal, teal)) }

        val metricCardToken = ColorToken { M4_2.a(pickByTheme(cream, cream)) }
        val metricHrvCardToken = ColorToken { M4_2.a(pickByTheme(lime, lime)) }
        val metricStepsCardToken = ColorToken { M4_2.a(pickByTheme(teal, teal)) }

        val onboardingHrToken = ColorToken { M4_2.a(pickByTheme(peach, peach)) }
        val onboardingSpo2Token = ColorToken { M4_2.a(pickByTheme(indigo, indigo)) }
        val onboardingStepsToken = ColorToken { M4_2.a(pickByTheme(amber, amber)) }

        val onboardingSleepToken = ColorToken { M4_2.a(pickByTheme(indigo, indigo)) }
        val onboardingCalToken = ColorToken { M4_2.a(pickByTheme(indigo, indigo)) }
        val onboardingBarRestToken = ColorToken { M4_2.a(pickByTheme(amber, amber)) }
    }
}
