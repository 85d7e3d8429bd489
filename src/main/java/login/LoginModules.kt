package login

import org.koin.core.module.Module
import org.koin.dsl.module

internal class LoginModules {
    companion object {
        // Login funnel bindings, including the auth and OTP modules
        val loginModule: Module = module(moduleDeclaration = LoginModule())
    }
}
