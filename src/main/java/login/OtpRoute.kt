/*
 * Renders the OTP entry screen of the login funnel. It reads the funnel data left by the login
 * route from the shared view model and fills the OTP view model's state. Dismissal navigates up,
 * and the result goes to LoginSuccessHandler.
 */
package login

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.login2.LoginViewModel as OtpLoginViewModel
import org.koin.androidx.compose.koinViewModel

internal class OtpRoute(
    private val navController: NavController,
    private val callbacks: () -> Unit
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val viewModel = with(FunnelViewModelProvider) { navController.getFunnelViewModel(backStackEntry) }
        val loginViewModel = koinViewModel<OtpLoginViewModel>(
            viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        )

        // The display event is logged once each time this screen enters the composition.
        val logger = loginViewModel.otpViewModel.analytics
        LaunchedEffect(backStackEntry) {
            logger.logEvent("LoginWriteOTPDisplayed")
        }
        // Set on every recomposition, not only the first.
        loginViewModel.otpViewModel.state.progress.value = 1.0f

        val funnelData = viewModel.funnelData
        // Null if the OTP route was reached without an account being picked in this funnel's view
        // model.
        loginViewModel.otpViewModel.state.otpInfo.value = funnelData
        // The login screen sent the code just before: a resend waits for its delay, as after a resend.
        if (loginViewModel.otpViewModel.state.expiryTime.value == null) {
            // The value is in epoch seconds: if the time now is 1000, the deadline is 1130. The
            // null check keeps any earlier deadline, so recompositions do not push it back.
            loginViewModel.otpViewModel.state.expiryTime.value = System.currentTimeMillis() / 1000 + 130
        }

        loginViewModel.onDismiss = remember(navController) { { navController.navigateUp(); Unit } }
        loginViewModel.onResult = remember(viewModel, callbacks) { LoginSuccessHandler(viewModel, callbacks) }
        loginViewModel.renderContent()
    }
}
