package app.auth.ui

import app.ui.callbacks.SignupFunnelConfig
import login.LoginModules
import modules.ModuleList

class AuthDestinations {
    companion object {
        /**
         * The login module is registered before the signup funnel config.
         */
        val destinations = ModuleList(0).apply {
            add(LoginModules.loginModule)
            add(SignupFunnelConfig.config)
        }
    }
}
