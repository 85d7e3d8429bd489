package app.sheet2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.colors.ColorToken
import o1.m1_2
import androidx.compose.material.TabRowDefaults
import x0.v4_2
import androidx.compose.material.TabPosition

class TabIndicatorLambda(private val index: Int) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // tabPositions[index] throws IndexOutOfBoundsException when index is outside the list; the
        // indicator height is fixed at 2.
        TabRowDefaults.b(
            modifier = Modifier.composed(
                inspectorInfo = m1_2.a_6,
                factory = v4_2(tabPositions[index])
            ),
            indicatorHeight = 2,
            color = ColorToken.navyToken.resolve()
        )
    }
}
