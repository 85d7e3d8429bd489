package app.ui.theme

import C1.J_2
import C1.s_2
import C1.z_2
import Hg.i_2
import M1.u_2
import androidx.compose.runtime.Composable
import app.designsystem.icons.LazyHolder
import text.platform.S_2

object TypographyStyles {

    @Composable
    fun titleTextStyle(): S_2 = S_2(
        fontFamily = defaultFontFamily(),
        fontWeight = J_2.f,
        fontSize = u_2.d(16),
        lineHeight = u_2.d(23),
        letterSpacing = u_2.d(0)
    )

    @Composable
    fun bodyTextStyle(): S_2 = S_2(
        fontFamily = defaultFontFamily(),
        fontWeight = J_2.f,
        fontSize = u_2.d(14),
        lineHeight = u_2.d(20),
        letterSpacing = u_2.d(0)
    )

    /**
     * Differs from the others in weight J_2.h, with size 17 and line height 21.
     */
    @Composable
    fun labelTextStyle(): S_2 = S_2(
        fontFamily = defaultFontFamily(),
        fontWeight = J_2.h,
        fontSize = u_2.d(17),
        lineHeight = u_2.d(21),
        letterSpacing = u_2.d(0)
    )

    /**
     * Weight J_2.f resolves to secondValue and J_2.h to thirdValue, so each style picks its face
     * through fontWeight.
     */
    @Composable
    fun defaultFontFamily(): z_2 = s_2.a(
        i_2.a(LazyHolder.secondValue.value, J_2.f),
        i_2.a(LazyHolder.thirdValue.value, J_2.h)
    )
}
