/*
 * Composable helper that finds the back stack entry for the "signupFunnel" route and asks Koin for
 * the SignupFunnelViewModel stored in that entry. Every destination beneath that entry therefore
 * gets one shared instance.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import org.koin.androidx.compose.koinViewModel

class SignupFunnelViewModels {

    companion object {

        @Composable
        fun NavController.provideViewModel(backStack: NavBackStackEntry): SignupFunnelViewModel {
            val key = "signupFunnel"
            // Scoped to the funnel's graph entry so every step gets the same instance.
            val parentEntry = remember(backStack) {
                // getBackStackEntry throws IllegalArgumentException when no entry with this route
                // is on the back stack. This helper therefore only works inside the funnel graph.
                getBackStackEntry(key)
            }
            return koinViewModel<SignupFunnelViewModel>(viewModelStoreOwner = parentEntry)
        }
    }
}
