package app.otp.signup

import analytics.AnalyticsLogger
import androidx.biometric.BiometricManager
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import repository.OtpRepository
import app.session.Session

public class OtpViewModel(
    public val state: SignupState,
    public val otpRepository: OtpRepository,
    public val otpCodeInput: BiometricManager,
    public val analytics: AnalyticsLogger,
) {
    public fun submitOtp() {
        // Throws NullPointerException if nothing is stored yet. OtpInfoCollector stores the value
        // before it calls this.
        val apiResponse = state.apiError.value!!
        val funnelData = state.userState.value
        // Throws if the funnel data or its email is null.
        val email = funnelData?.email!!
        var session: Session = Session(
            auth = apiResponse,
            email = email.value,
            isNew = false,
        )
        state.step.value = SignupState.Step.failed(
            p0 = session,
        )
    }

    public suspend fun requestNewCode() {
        analytics.logEvent("SignupOTPClickNewCode")
        state.step.value = SignupState.Step.Resending
        // Emits once, after sendCode returns. If sendCode throws, onCompletion still runs, the
        // exception leaves this method, and the step stays Resending.
        flow {
            otpRepository.sendCode(state.userState.value?.email!!)
            emit(Unit)
        }.onCompletion {
            state.resendDone.value = true
        }.collect {
            // Expiry of the new code in epoch seconds.
            state.codeExpiresAt.value = System.currentTimeMillis() / 1000 + 300
            state.codeSent.value = true
        }
        // Only reached when sendCode succeeds.
        state.step.value = SignupState.Step.bootstrap
    }

    /**
     * Clears the three flags and leaves the step as it is.
     */
    public fun resetFlags() {
        state.isSubmitting.value = false
        state.codeSent.value = false
        state.resendDone.value = false
    }

    public companion object
}
