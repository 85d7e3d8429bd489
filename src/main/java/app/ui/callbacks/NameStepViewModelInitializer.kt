package app.ui.callbacks

import app.biometry.BiometryManager
import app.identity.AccountRegistrar
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.otp.signup.SignupViewModel
import app.otp.signup.OtpViewModel
import app.otp.signup.OtpScreenHolder
import app.otp.signup.SignupState
import app.logging.EventLogger

class NameStepViewModelInitializer : Function2<Scope, ParametersHolder, OtpScreenHolder> {
    override fun invoke(scopeBuilder: Scope, parameters: ParametersHolder): OtpScreenHolder {
        // OtpViewModel and OtpFlows share this SignupState; each OtpScreenHolder built here starts
        // from a fresh one, so state does not outlive the model.
        val authState = SignupState()
        return OtpScreenHolder(
            OtpViewModel(
                authState,
                scopeBuilder.get(AccountRegistrar::class, null, null),
                scopeBuilder.get(BiometryManager::class, null, null),
                scopeBuilder.get(EventLogger::class, null, null),
            ),
            SignupViewModel(authState)
        )
    }
}
