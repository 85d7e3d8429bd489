package app.login

import documentscan.status.StatusFragmentLambda
import documentscan.status.TermsAcceptedFunction
import error.ErrorMessageMapper
import app.address.CallbackAction
import app.address.FlowStateReset
import app.address.ResetStateAction
import app.address.ResultNavigation
import app.address.SendDefaultNavigation
import app.util2.ComputedState
import app.util2.computedState
import login.LoginFunnelData
import app.challenge.ActionStateFunction
import app.challenge.BooleanStateFunction
import app.challenge.ContinueFunction
import statefunctions.EmailStateFunction
import app.challenge.FragmentFunction
import statefunctions.LoginResultFunction
import statefunctions.OtpInputFunction
import statefunctions.OtpLengthFunction
import app.challenge.PasswordStateFunction
import app.challenge.SendingStateFunction
import statefunctions.SmsOptionFunction
import app.challenge.StateCheckFunction
import statefunctions.SubmittingFunction

/**
 * Each property is derived from LoginEvents fields shared with the view model. Changes go into
 * those events, not into this holder.
 */
class LoginStateHolder(val events: LoginEvents, val sessionRepository: ErrorMessageMapper) {
    val isPasswordView: ComputedState<Boolean>
    val isPasswordVisible: ComputedState<Boolean>
    val isOtpChoiceView: ComputedState<Boolean>
    val isContinueEnabled: ComputedState<Boolean>
    val loginSuccessEvent: ComputedState<Boolean>
    val loginFailureEvent: ComputedState<Boolean>
    val isLoading: ComputedState<Boolean>
    val isPasswordEnabled: ComputedState<Boolean>
    val passwordError: ComputedState<String?>
    val nextStep: ComputedState<Int>
    val showForgotPassword: ComputedState<Boolean>
    val emailDisplay: ComputedState<String>
    val isPasswordBlocked: ComputedState<Boolean>
    val otpLength: ComputedState<Int>
    val otpError: ComputedState<Boolean>
    val otpErrorMessage: ComputedState<Boolean>
    val isKeepSignedInChecked: ComputedState<Boolean>
    val preLoginRoute: ComputedState<Boolean>
    val resultState: ComputedState<Int>
    val showParentButton: ComputedState<Boolean>
    val authDataText: ComputedState<String>
    val callbackAction: ComputedState<Boolean>
    val isOtpComplete: ComputedState<Boolean>
    val loginErrorRes: ComputedState<Int>
    val funnelData: ComputedState<LoginFunnelData>
    val showSendDefault: ComputedState<Boolean>
    val showResult: ComputedState<Boolean>
    val isFlowReset: ComputedState<Boolean>

    /**
     * Each function receives this while init is still running. Properties assigned further down
     * stay unset until their own line runs.
     */
    init {
        // Local aliases for events fields. Most properties below derive from event, which
        // LoginErrorHandler and LoginStateCollector move between steps.
        val eventState = events.event
        val isSubmitting = events.emailError
        val passwordField = events.email
        val attempts = events.attempts
        val attemptsBeforeBlock = events.invalidLoginAttempt
        val otpState = events.otp
        val loginErrorState = events.loginError
        val keepSignedInState = events.rememberMe
        val insuranceDataState = events.authData
        isPasswordView = computedState(eventState, IsPasswordStepPredicate(this))
        isPasswordVisible = computedState(eventState, IsPasswordFlowPredicate(this))
        isContinueEnabled = computedState(eventState, ActionStateFunction(this, 1))
        isOtpChoiceView = computedState(eventState, ContinueFunction(this, 2))
        loginSuccessEvent = computedState(eventState, SmsOptionFunction(this, 1))
        loginFailureEvent = computedState(eventState, FragmentFunction(this, 2))
        isLoading = computedState(eventState, SendingStateFunction(this, 1))
        isPasswordEnabled = computedState(eventState, PasswordStateFunction(this, 1))
        // passwordError is derived from emailError.
        passwordError = computedState(isSubmitting, PasswordTextReader(this))
        // nextStep and showForgotPassword both follow attempts, so they update together.
        nextStep = computedState(attempts, StatusFragmentLambda(this, 2))
        showForgotPassword = computedState(attempts, ResetStateAction(this, 1))
        emailDisplay = computedState(passwordField, EmailStateFunction(this, 1))
        isPasswordBlocked = computedState(eventState, SubmittingFunction(this, 1))
        // otpLength and otpError both follow invalidLoginAttempt. They change together when
        // LoginErrorHandler sets it or EmailChangeHandler clears it.
        val otpLengthState = computedState(attemptsBeforeBlock, ErrorMessageProvider(this, 0))
        otpLength = otpLengthState
        otpError = computedState(attemptsBeforeBlock, BooleanStateReader(this))
        // This is the only property built from two sources: email and emailError.
        otpErrorMessage = computedState(Jf.h_2.m(passwordField, isSubmitting), FormFilledPredicate(this))
        isKeepSignedInChecked = computedState(eventState, TermsAcceptedFunction(this, 1))
        preLoginRoute = computedState(eventState, IsValidatingPasswordPredicate(this))
        showParentButton = computedState(keepSignedInState, BooleanStateReaderE(this))
        authDataText = computedState(insuranceDataState, CallbackAction(this, 1))
        callbackAction = computedState(eventState, StateCheckFunction(this, 1))
        // resultState and isOtpComplete both derive from otp, so every OTP change updates both.
        resultState = computedState(otpState, OtpInputFunction(this, 1))
        isOtpComplete = computedState(otpState, BooleanStateFunction(this, 1))
        // loginErrorRes follows loginError, which LoginErrorHandler sets for every failure except
        // an invalid attempt.
        loginErrorRes = computedState(loginErrorState, OtpLengthFunction(this, 2))
        funnelData = computedState(eventState, LoginResultFunction(this, 2))
        val sendDefault = computedState(eventState, SendDefaultNavigation(this, 1))
        showSendDefault = sendDefault
        val result = computedState(eventState, ResultNavigation(this, 1))
        showResult = result
        isFlowReset = computedState(eventState, FlowStateReset(this, 1))
    }
}
