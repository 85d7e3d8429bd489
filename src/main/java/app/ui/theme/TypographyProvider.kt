package app.ui.theme

import C1.J_2
import C1.s_2
import Hg.i_2
import M1.u_2
import androidx.compose.runtime.Composable
import address.ui.TypographyTokens
import app.designsystem.icons.LazyHolder
import text.platform.S_2

object TypographyProvider : TypographyTokens {

    /**
     * Tokens map to styles by size, not by name: titleLarge takes the body style (14/20).
     */
    @Composable
    override fun titleLarge() = TypographyStyles.bodyTextStyle()

    @Composable
    override fun titleMedium() = TypographyStyles.titleTextStyle()

    @Composable
    override fun titleSmall() = TypographyStyles.labelTextStyle()

    /**
     * Same 16/23 metrics as titleMedium, with weight J_2.h instead.
     */
    @Composable
    override fun bodyLarge() = TypographyStyles.titleTextStyle().copy(
        fontWeight = J_2.h
    )

    @Composable
    override fun bodyMedium() = TypographyStyles.labelTextStyle()

    @Composable
    override fun bodySmall() = TypographyStyles.bodyTextStyle().copy(
        fontWeight = J_2.h
    )

    /**
     * Only style using firstValue, as a single face with no weight given.
     */
    @Composable
    override fun labelLarge(): S_2 = S_2(
        fontFamily = s_2.a(i_2.a(LazyHolder.firstValue.value)),
        fontSize = u_2.d(21),
        lineHeight = u_2.d(28),
        letterSpacing = u_2.d(0)
    )

    /**
     * Builds the same two-face family as defaultFontFamily inline.
     */
    @Composable
    override fun labelSmall(): S_2 = S_2(
        fontFamily = s_2.a(
            i_2.a(LazyHolder.secondValue.value, J_2.f),
            i_2.a(LazyHolder.thirdValue.value, J_2.h)
        ),
        fontWeight = J_2.f,
        fontSize = u_2.d(12),
        lineHeight = u_2.d(18),
        letterSpacing = u_2.d(0)
    )
}
