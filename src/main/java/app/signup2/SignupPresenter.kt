package app.signup2

import app.identity.AccountRegistrar
import app.logging.EventLogger

class SignupPresenter(
    val viewModel: SsnFormState,
    val analytics: EventLogger,
    val consentUseCase: AccountRegistrar,
) {

    fun onConsentBack() {
        analytics.logEvent("SignupInfoConsentClickBack")
        // Hides the consent step as well as navigating back to Default.
        viewModel.showConsentStep = false
        viewModel.navigate(SsnFormState.Step.Default)
    }
}
