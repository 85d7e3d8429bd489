/*
 * The dialog runs this as an effect keyed on the controller, so the color is set again only when
 * the controller changes.
 */
package app.ui.compose

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController
import kotlinx.coroutines.CoroutineScope

/** Makes the navigation bar transparent, with light icons. */
internal class NavigationBarColorLambda(
    private val systemBars: SystemUiController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        systemBars.setNavigationBarColor(Color.Transparent, darkIcons = false)
    }
}
