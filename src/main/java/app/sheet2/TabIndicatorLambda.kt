/*
 * Draws a 2 dp navy indicator under the tab at the stored index, as used by ButtonComponents.Tab.
 */
package app.sheet2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.colors.ColorToken
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.ui.unit.dp
import androidx.compose.material.TabPosition

class TabIndicatorLambda(private val index: Int) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // The index must lie within tabPositions, otherwise the list lookup throws
        // IndexOutOfBoundsException.
        TabRowDefaults.Indicator(
            modifier = Modifier.tabIndicatorOffset(tabPositions[index]),
            height = 2.dp,
            color = ColorToken.navyToken.resolve()
        )
    }
}
