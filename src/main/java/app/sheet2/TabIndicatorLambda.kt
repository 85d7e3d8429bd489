package app.sheet2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.colors.ColorToken
import o1.m1_2
import x0.t4_2
import x0.v4_2
import x0.r4_2

class TabIndicatorLambda(private val index: Int) {
    @Composable
    operator fun invoke(tabPositions: List<r4_2>) {
        // tabPositions[index] throws IndexOutOfBoundsException when index is outside the list; the
        // indicator height is fixed at 2.
        t4_2.b(
            modifier = Modifier.composed(
                inspectorInfo = m1_2.a_6,
                factory = v4_2(tabPositions[index])
            ),
            indicatorHeight = 2,
            color = ColorToken.navyToken.resolve()
        )
    }
}
