/*
 * Returns the composable content for the funnel destination. It fetches the shared
 * SignupFunnelViewModel from the funnel's graph entry and an OtpScreenHolder from Koin. It then
 * seeds the holder's state with the funnel data, wires its dismiss and select callbacks, and
 * renders it.
 */
package app.ui.callbacks

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import org.koin.androidx.compose.koinViewModel
import app.otp.signup.OtpScreenHolder
import app.ui.callbacks.SignupFunnelViewModels.Companion.provideViewModel

/**
 * The state writes run again on every recomposition. remember keys the callbacks so they are
 * rebuilt only when navigation, the view model or onDone change.
 */
fun signupFunnelScreen(
    navigation: NavController,
    onDone: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { it ->
    val viewModel = navigation.provideViewModel(it)
    val otpViewModel = koinViewModel<OtpScreenHolder>()
    otpViewModel.host.state.countdownSeconds.value = 1.0f
    otpViewModel.host.state.userState.value = viewModel.data
    otpViewModel.onDismiss = remember(navigation) { { navigation.navigateUp(); Unit } }
    otpViewModel.onSelected = remember(viewModel, onDone) { SignupFunnelCallback(viewModel, onDone) }
    otpViewModel.ScreenContent()
}
