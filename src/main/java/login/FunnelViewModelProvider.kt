package login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import org.koin.androidx.compose.koinViewModel

internal class FunnelViewModelProvider {
    companion object {
        // The funnel view model lives on the parent graph entry so the login and OTP screens share it
        @Composable
        fun NavController.getFunnelViewModel(
            backStack: NavBackStackEntry
        ): LoginViewModel {
            // Remembered per back stack entry, so the lookup runs once per destination.
            val parentEntry = remember(backStack) {
                // Throws IllegalArgumentException if no "loginFunnel" entry is on the back stack.
                getBackStackEntry("loginFunnel")
            }
            return koinViewModel<LoginViewModel>(viewModelStoreOwner = parentEntry)
        }
    }
}
