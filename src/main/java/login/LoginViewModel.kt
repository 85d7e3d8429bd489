/*
 * Funnel-wide state shared by the login and OTP routes: the dependencies the success handler uses,
 * plus the funnel data stored when an account is picked.
 */
package login

import androidx.lifecycle.ViewModel
import api.SubscriptionApi
import config.ConfigHolder
import app.logging.EventLogger
import app.session.SessionStore
import logging.LoggerHolder

class LoginViewModel(
    val loginUseCase: SessionStore,
    val otpUseCase: LoggerHolder.Companion,
    val analytics: EventLogger,
    val sessionManager: ConfigHolder,
    val repository: SubscriptionApi
) : ViewModel() {
    internal var funnelData: LoginFunnelData? = null
}
