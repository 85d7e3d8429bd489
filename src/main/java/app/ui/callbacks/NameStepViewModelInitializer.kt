package app.ui.callbacks

import app.biometry.BiometryManager
import app.identity.AccountRegistrar
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import otp.OtpFlows
import app.otp.signup.OtpViewModel
import app.otp.signup.OtpViewModel2
import app.otp.signup.SignupState
import app.logging.EventLogger

class NameStepViewModelInitializer : Function2<Scope, ParametersHolder, OtpViewModel2> {
    override fun invoke(scopeBuilder: Scope, parameters: ParametersHolder): OtpViewModel2 {
        // OtpViewModel and OtpFlows share this SignupState; each OtpViewModel2 built here starts
        // from a fresh one, so state does not outlive the model.
        val authState = SignupState()
        return OtpViewModel2(
            OtpViewModel(
                authState,
                scopeBuilder.get(AccountRegistrar::class, null, null),
                scopeBuilder.get(BiometryManager::class, null, null),
                scopeBuilder.get(EventLogger::class, null, null),
            ),
            OtpFlows(authState)
        )
    }
}
