/*
 * Registers the four signup funnel destinations on a NavGraphBuilder. Every step gets the same
 * funnel view model from provideViewModel(entry) and copies its result into the shared data before
 * navigating forward. Each step's callbacks are reassigned on every composition of its
 * destination.
 */
package app.ui.callbacks

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavController
import androidx.navigation.compose.composable
import app.signup.PasswordScreenViewModel
import app.signup2.SignupViewModel
import app.ui.callbacks.SignupFunnelViewModels.Companion.provideViewModel
import org.koin.androidx.compose.koinViewModel
import signup.phone.PhoneSignupView

/**
 * Steps of the signup funnel graph, in order: identity ("signupFunnelInfo"), phone number
 * ("signupFunnelPhone"), password ("signupFunnelPassword") and the OTP that creates the account
 * ("signupFunnelOtp"). Each step writes into the funnel's shared SignupFunnelData.
 */
class SignupFunnelLambda(
    private val navigation: NavController,
    private val onDone: () -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("signupFunnelInfo") { entry ->
            val data = navigation.provideViewModel(entry).data
            val step = koinViewModel<SignupViewModel>()
            step.onBack = { navigation.navigateUp() }
            // The snapshot's phoneNumber holds the e-mail (see SignupInfoData), so it goes into
            // data.email.
            step.onResult = { snapshot ->
                data.email = snapshot.phoneNumber
                data.firstName = snapshot.firstName
                data.lastName = snapshot.lastName
                data.birthDate = snapshot.birthDate
                data.termsAccepted = snapshot.consent
                data.newsletterAccepted = snapshot.optIn
                navigation.navigate("signupFunnelPhone")
            }
            step.Screen()
        }
        builder.composable("signupFunnelPhone") { entry ->
            val data = navigation.provideViewModel(entry).data
            val step = koinViewModel<PhoneSignupView>()
            step.onDismiss = { navigation.navigateUp() }
            // Only a selected phone is stored. onNext reaches the same password step without
            // writing data.phone.
            step.onPhoneSelected = { data.phone = it; navigation.navigate("signupFunnelPassword") }
            step.onNext = { navigation.navigate("signupFunnelPassword") }
            step.Content()
        }
        builder.composable("signupFunnelPassword") { entry ->
            val data = navigation.provideViewModel(entry).data
            val step = koinViewModel<PasswordScreenViewModel>()
            step.onPasswordEntered = { data.password = it; navigation.navigate("signupFunnelOtp") }
            // onContinue goes back one step rather than forward.
            step.onContinue = { navigation.navigateUp() }
            step.PasswordScreen()
        }
        // The OTP step's screen comes from signupFunnelScreen, which receives onDone to finish the
        // funnel.
        builder.composable("signupFunnelOtp", content = signupFunnelScreen(navigation, onDone))
    }
}
