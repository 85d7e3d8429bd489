/*
 * ViewModel that carries the funnel's shared SignupFunnelData and four injected dependencies.
 */
package app.ui.callbacks

import androidx.lifecycle.ViewModel
import config.ConfigHolder
import logging.LoggerHolder
import app.session.SessionStore
import app.logging.EventLogger

class SignupFunnelViewModel(
    val signupUseCase: SessionStore,
    val phoneUseCase: LoggerHolder.Companion,
    val userRepository: EventLogger,
    val analytics: ConfigHolder,
) : ViewModel() {
    /**
     * Built once per view model. signupFunnelScreen hands this same object to the OTP state, so
     * edits are seen in both places.
     */
    val data: SignupFunnelData = SignupFunnelData()
}
