/*
 * Holds the OTP signup actions, each of which changes the shared SignupState: building a session
 * after registration, requesting a fresh code, and clearing flags. submitOtp needs apiError and
 * the user's email already set; the registration collector stores apiError before it calls this.
 */
package app.otp.signup

import app.biometry.BiometryManager
import app.logging.EventLogger
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import app.session.Session
import repository.OtpRepository

public class OtpViewModel(
    public val state: SignupState,
    public val otpRepository: OtpRepository,
    public val otpCodeInput: BiometryManager,
    public val analytics: EventLogger,
) {
    public fun submitOtp() {
        // Throws if no registration response has been stored yet.
        val apiResponse = state.apiError.value!!
        val funnelData = state.userState.value
        val email = funnelData?.email!!
        var session: Session = Session(
            dto = apiResponse,
            userLogin = email.email,
            useBiometric = false,
        )
        state.step.value = SignupState.SignupStep.FailedStep(
            session = session,
        )
    }

    public suspend fun requestNewCode() {
        analytics.logEvent("SignupOTPClickNewCode")
        // The step stays at SubmittingStep while the code is sent. It is set back to InitialStep
        // only if collect returns normally, so an exception from sendCode leaves it unchanged.
        state.step.value = SignupState.SignupStep.SubmittingStep
        flow {
            otpRepository.sendCode(state.userState.value?.email!!)
            emit(Unit)
        }.onCompletion {
            // onCompletion runs after both success and failure, so isResending is raised in either
            // case.
            state.isResending.value = true
        }.collect {
            // Expiry of the new code in epoch seconds.
            state.resendError.value = System.currentTimeMillis() / 1000 + 300
            state.isVerified.value = true
        }
        state.step.value = SignupState.SignupStep.InitialStep
    }

    /**
     * Clears isSubmitting, isVerified and isResending, which OtpErrorHandler and requestNewCode
     * set to true, and leaves isLoading as it is.
     */
    public fun resetFlags() {
        state.isSubmitting.value = false
        state.isVerified.value = false
        state.isResending.value = false
    }

    public companion object
}
