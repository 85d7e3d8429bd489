/*
 * Renders the login bottom sheet in the login funnel. It takes the funnel-wide LoginViewModel from
 * the parent graph entry and a screen-level LoginScreen from the current store owner, then wires
 * the sheet's callbacks to navigation. Picking an account opens the OTP route, and dismissing the
 * sheet goes to signup.
 */
package login

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.login.LoginScreen
import org.koin.androidx.compose.koinViewModel

internal class LoginRoute(
    private val navController: NavController,
    private val callbacks: () -> Unit
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val viewModel = with(FunnelViewModelProvider) { navController.getFunnelViewModel(backStackEntry) }
        val loginViewModel: LoginScreen = koinViewModel<LoginScreen>(
            viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        )
        // Remembered per view model and controller, so recompositions reuse one callback instance.
        loginViewModel.onAccountPicked = remember(viewModel, navController) {
            OtpNavigationCallback(viewModel, navController)
        }
        loginViewModel.onDismissRequest = remember(navController) { { navController.navigate("signupFunnelInfo") } }
        loginViewModel.onOtpCompleted = callbacks
        loginViewModel.BottomSheet()
    }
}
