/*
 * Holds the OTP login screen's state as separate MutableStateFlows that start empty, false, zero
 * or null, plus a sealed ScreenStatus for the screen's current phase.
 */
package app.login2

import app.auth.session.AuthTokens
import app.session.Session
import kotlinx.coroutines.flow.MutableStateFlow
import login.LoginFunnelData

class OtpState {
    val otpInfo = MutableStateFlow<LoginFunnelData?>(null)
    val screenState = MutableStateFlow<ScreenStatus>(ScreenStatus.Ready)
    val phoneNumber = MutableStateFlow("")
    val error = MutableStateFlow<AuthTokens?>(null)
    val isSubmitting = MutableStateFlow(false)
    val isVerified = MutableStateFlow(false)
    val isResendEnabled = MutableStateFlow(false)
    val isResendVisible = MutableStateFlow(false)
    /**
     * Null means no expiry is set. When set, the value is in epoch seconds: the collector stores
     * now plus 130, and OtpViewState compares it with the current second.
     */
    val expiryTime = MutableStateFlow<Long?>(null)
    val progress = MutableStateFlow(0f)

    sealed class ScreenStatus {
        object Ready : ScreenStatus()
        object Loading : ScreenStatus()
        // The only status that carries data; OtpViewState exposes its Session through errorState.
        class Failed(val errorInfo: Session) : ScreenStatus()
        object Sent : ScreenStatus()
        object Expired : ScreenStatus()
        object Done : ScreenStatus()
    }

    companion object
}
