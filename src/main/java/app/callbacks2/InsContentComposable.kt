/*
 * Lets the fragment draw this destination itself. On each composition it hands the fragment its
 * own navigator and funnel view model, and ignores both the animation scope and the back stack
 * entry.
 */
package app.callbacks2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import fr.galrelor.presentation.ins.InsFragment

class InsContentComposable(
    private val fragment: InsFragment,
    private val navigator: NavController,
) {
    @Composable
    operator fun invoke(
        parentEntry: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        fragment.content(navigator, fragment.funnelViewModel)
    }
}
