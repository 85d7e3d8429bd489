/*
 * Holds the OTP signup screen's state as separate MutableStateFlows, each starting empty, false,
 * zero, null or InitialStep. SignupViewModel derives its display values from these flows, and
 * SubmitOtpSuspendLambda writes step directly.
 */
package app.otp.signup

import app.api.dto.SessionInfoDto
import app.session.Session
import app.ui.callbacks.SignupFunnelData
import kotlinx.coroutines.flow.MutableStateFlow

class SignupState {
    val userState = MutableStateFlow<SignupFunnelData?>(null)
    val step = MutableStateFlow<SignupStep>(SignupStep.InitialStep)
    val otpCode = MutableStateFlow("")
    val apiError = MutableStateFlow<SessionInfoDto?>(null)
    val isSubmitting = MutableStateFlow(false)
    val isLoading = MutableStateFlow(false)
    val isVerified = MutableStateFlow(false)
    val isResending = MutableStateFlow(false)
    /**
     * Resend cooldown expiration in epoch seconds. Null means no countdown, because
     * CountdownCollector returns early on null.
     */
    val resendError = MutableStateFlow<Long?>(null)
    val countdownSeconds = MutableStateFlow(0f)

    sealed class SignupStep {
        // The only step that carries data: the failing Session, which SignupViewModel.signupStep
        // reads back.
        class FailedStep(val session: Session) : SignupStep()
        object CompletedStep : SignupStep()
        object InitialStep : SignupStep()
        object LoadingStep : SignupStep()
        object SubmittingStep : SignupStep()
        object VerifiedStep : SignupStep()
    }

    companion object {
    }
}
