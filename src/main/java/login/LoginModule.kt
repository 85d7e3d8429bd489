package login

import app.login.AuthModules
import app.login2.OtpModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Declaration block for LoginModules.loginModule; registers the view model and pulls in the auth
 * and OTP modules.
 */
internal class LoginModule : (Module) -> Unit {
    @Override
    override fun invoke(moduleBuilder: Module) {
        // Login view model (factory)
        moduleBuilder.viewModel(definition = LoginViewModelFactory())

        // Include nested auth modules
        moduleBuilder.includes(AuthModules.module)

        // Include OTP modules
        moduleBuilder.includes(OtpModule.otpModule)
    }
}
