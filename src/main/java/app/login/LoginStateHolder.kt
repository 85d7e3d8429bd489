/*
 * Derives the login screen's display values from the shared LoginEvents state. Each property is a
 * ComputedState tied to a source, most often the current LoginEvent step, and its lambda reads
 * that source's current value. A few properties use merge so they can take two sources. Besides
 * the init block, the only logic is funnelDataOf, which gathers the identify, OTP and login data
 * once the flow reaches NavigateToLoginOtp.
 */
package app.login

import app.login.LoginEvents.LoginEvent
import error.ErrorMessageMapper
import fr.galrelor.R
import app.util2.ComputedState
import app.util2.computedState
import kotlinx.coroutines.flow.merge
import login.LoginFunnelData

class LoginStateHolder(@JvmField val events: LoginEvents, val sessionRepository: ErrorMessageMapper) {
    val isPasswordView: ComputedState<Boolean>
    val isPasswordVisible: ComputedState<Boolean>
    val isOtpChoiceView: ComputedState<Boolean>
    val isContinueEnabled: ComputedState<Boolean>
    val loginSuccessEvent: ComputedState<Boolean>
    val loginFailureEvent: ComputedState<Boolean>
    val isLoading: ComputedState<Boolean>
    val isPasswordEnabled: ComputedState<Boolean>
    val passwordError: ComputedState<String>
    val nextStep: ComputedState<Int?>
    val showForgotPassword: ComputedState<Boolean>
    val emailDisplay: ComputedState<String>
    val isPasswordBlocked: ComputedState<Boolean>
    val otpLength: ComputedState<Int?>
    val otpError: ComputedState<Boolean>
    val otpErrorMessage: ComputedState<Boolean>
    val isKeepSignedInChecked: ComputedState<Boolean>
    val preLoginRoute: ComputedState<Boolean>
    val resultState: ComputedState<Int?>
    val showParentButton: ComputedState<Boolean>
    val authDataText: ComputedState<String>
    val callbackAction: ComputedState<Boolean>
    val isOtpComplete: ComputedState<Boolean>
    val loginErrorRes: ComputedState<Int?>
    val funnelData: ComputedState<LoginFunnelData?>
    val showSendDefault: ComputedState<Boolean>
    val showResult: ComputedState<Boolean>
    val isFlowReset: ComputedState<Boolean>

    init {
        val eventState = events.event
        val passwordState = events.password
        val emailState = events.email
        val emailErrorState = events.emailError
        val invalidAttemptState = events.invalidLoginAttempt
        val forgotRequestedState = events.forgotRequested
        val loginErrorState = events.loginError
        val keepSignedInState = events.rememberMe
        val authDataState = events.authData
        // step reads the event each time it is called, so every lambda below sees the latest step
        // and not the one present during init.
        val step = { eventState.value }
        isPasswordView = eventState.computedState { step() in setOf(LoginEvent.Password, LoginEvent.OtpChoice, LoginEvent.ForgotPassword, LoginEvent.PasswordRecoverySend) }
        isPasswordVisible = eventState.computedState { step() in setOf(LoginEvent.Password, LoginEvent.ValidatingPassword, LoginEvent.OtpChoice, LoginEvent.ForgotPassword, LoginEvent.SendingPasswordRecovery, LoginEvent.PasswordRecoverySend) }
        // isContinueEnabled and isOtpChoiceView test the same two steps, so each is always the
        // negation of the other.
        isContinueEnabled = eventState.computedState { step() in setOf(LoginEvent.SendingOtp, LoginEvent.BiometryValidated) }
        isOtpChoiceView = eventState.computedState { step() !in setOf(LoginEvent.SendingOtp, LoginEvent.BiometryValidated) }
        loginSuccessEvent = eventState.computedState { step() in setOf(LoginEvent.Password, LoginEvent.ValidatingPassword) }
        loginFailureEvent = eventState.computedState { step() == LoginEvent.OtpChoice }
        isLoading = eventState.computedState { step() in setOf(LoginEvent.ForgotPassword, LoginEvent.SendingPasswordRecovery) }
        isPasswordEnabled = eventState.computedState { step() == LoginEvent.PasswordRecoverySend }
        // passwordError is the typed password.
        passwordError = passwordState.computedState { passwordState.value }
        // nextStep and showForgotPassword both follow emailErrorState, so they update together.
        nextStep = emailErrorState.computedState { if (emailErrorState.value) R.string.error_reference_captcha else null }
        showForgotPassword = emailErrorState.computedState { emailErrorState.value }
        emailDisplay = emailState.computedState { emailState.value }
        // isPasswordBlocked and isKeepSignedInChecked share this condition, and preLoginRoute is
        // its negation, so all three change together when ValidatingPassword is entered or left.
        isPasswordBlocked = eventState.computedState { step() != LoginEvent.ValidatingPassword }
        // Non-null only while the invalid-attempt flag is set. LoginErrorHandler raises that flag
        // and EmailChangeHandler clears it on each e-mail edit.
        otpLength = invalidAttemptState.computedState { if (invalidAttemptState.value) 2132083198 else null }
        otpError = invalidAttemptState.computedState { invalidAttemptState.value }
        otpErrorMessage = merge(emailState, passwordState).computedState { emailState.value.isNotEmpty() && passwordState.value.isNotEmpty() }
        isKeepSignedInChecked = eventState.computedState { step() != LoginEvent.ValidatingPassword }
        preLoginRoute = eventState.computedState { step() == LoginEvent.ValidatingPassword }
        showParentButton = keepSignedInState.computedState { keepSignedInState.value }
        // Although it is tied to both auth data and e-mail, its value is always the typed e-mail
        // text.
        authDataText = merge(authDataState, emailState).computedState { emailState.value }
        callbackAction = eventState.computedState { step() == LoginEvent.SendingPasswordRecovery }
        // Follows the same pattern as nextStep but is keyed on the forgot-password request instead
        // of the e-mail error. Both give the same string resource when true.
        resultState = forgotRequestedState.computedState { if (forgotRequestedState.value) R.string.error_reference_captcha else null }
        isOtpComplete = forgotRequestedState.computedState { forgotRequestedState.value }
        // A null error maps to null. Otherwise ErrorMessageMapper turns the error into a resource
        // id, so a loginError stored by LoginErrorHandler shows up here.
        loginErrorRes = loginErrorState.computedState { loginErrorState.value?.let { sessionRepository.toMessageRes(it) } }
        // Computed only on NavigateToLoginOtp. On any other step, or when funnelDataOf lacks an
        // input, it is null.
        funnelData = eventState.computedState { if (step() == LoginEvent.NavigateToLoginOtp) funnelDataOf(events) else null }
        showSendDefault = eventState.computedState { step() == LoginEvent.NavigateToSignup }
        showResult = eventState.computedState { step() == LoginEvent.NavigateToDashboard }
        isFlowReset = eventState.computedState { step() == LoginEvent.BiometryPrompt }
    }

    /**
     * What the OTP screen needs once the OTP was sent: the login and password, the authority of
     * the password step with its masked e-mail and phone, and the OTP authority with its medium.
     */
    private fun funnelDataOf(events: LoginEvents): LoginFunnelData? {
        // If any piece is missing (the identify result, the OTP info, the login or the OTP
        // medium), the function returns null. The elvis returns inside the argument list run
        // before the object is built, so no partial LoginFunnelData is created. The password is
        // passed as it is.
        val identify = events.consultationData.value ?: return null
        val otp = events.insuranceData.value ?: return null
        return LoginFunnelData(
            login = events.authData.value ?: return null,
            password = events.password.value,
            authenticationToken = identify.token,
            authenticationAuthority = identify.name,
            maskedPhone = identify.sms,
            maskedEmail = identify.email,
            otpToken = otp.token,
            otpAuthority = otp.authority,
            otpMedia = events.otpTarget.value ?: return null,
        )
    }
}
