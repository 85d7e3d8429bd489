/*
 * Gathers the Koin modules for login and the signup funnel into one list, login first.
 */
package app.auth.ui

import app.ui.callbacks.SignupFunnelConfig
import login.LoginModules
import org.koin.core.module.Module

class AuthDestinations {
    companion object {
        val destinations = ArrayList<Module>(0).apply {
            add(LoginModules.loginModule)
            add(SignupFunnelConfig.config)
        }
    }
}
