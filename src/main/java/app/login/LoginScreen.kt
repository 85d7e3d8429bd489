package app.login

import androidx.biometric.BiometricManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.activity.compose.BackHandler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthData
import app.ui.components.ContentTextButton
import app.ui.components.LoadingButton
import app.ui.components.ModalSheet
import app.ui.components.StyledText
import app.ui.components.ToastBackground
import app.ui.components.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import login.LoginFunnelData
import app.evnoro.BiometricPromptCompat
import app.evnoro.ButtonSheetScreen
import app.evnoro.FeedbackScreen
import app.evnoro.OtpSheetScreen
import app.evnoro.EvnoRo
import app.colors.AppDimens as Dimens
import app.visibility.applyVisibility

/**
 * LoginScreen is a ViewModel that wraps a LoginViewModel and a LoginStateHolder. Composables read
 * flags from uiState through rememberComputed. User input and the current step are written into
 * viewModel.state, mainly state.event, which the inner action classes and the sheet callbacks move
 * between LoginEvents steps.
 */
class LoginScreen (
    @JvmField val viewModel: LoginViewModel,
    val uiState: LoginStateHolder
    ) : ViewModel() {

    /**
     * Callbacks that the host assigns after construction. The defaults do nothing, so an unset
     * callback is silently skipped. BottomSheet fires each one when its matching uiState flag is
     * true.
     */
    var onAccountPicked: (LoginFunnelData) -> Unit = {}
    var onDismissRequest: () -> Unit = {}
    var onOtpCompleted: () -> Unit = {}

    /**
     * Runs once at construction. With a stored session it prefills email and authData and picks
     * the first step. With no session it only logs, and event keeps whatever value state already
     * holds.
     */
    init {
        viewModel.analytics.logEvent("AuthDisplayed")
        viewModel.sessionStore.getSession()?.let { session ->
            viewModel.state.email.value = session.userLogin
            viewModel.state.apply {
                authData.value = AuthData(session.userLogin)
                // The biometry step is chosen only when the session opted in and canAuthenticate
                // returns BIOMETRIC_SUCCESS. Any other result falls back to the password step.
                if (session.useBiometric && viewModel.biometryManager.canAuthenticate(15) == BiometricManager.BIOMETRIC_SUCCESS) {
                    viewModel.analytics.logEvent("BiometryDisplayed")
                    event.value = (LoginEvents.LoginEvent.BiometryPrompt)
                } else {
                    event.value = (LoginEvents.LoginEvent.Password)
                }
            }
        }
    }

    /**
     * Handler for the password sheet's Next button, launched in viewModelScope from AuthOptions.
     * It first validates the email, and the login flow runs only when authData is non-null.
     */
    inner class PasswordNextAction : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            with(viewModel) {
                with(state) {
                    analytics.logEvent("LoginPasswordClickNext")
                    // Any Throwable from the AuthData constructor counts as an invalid email. It
                    // yields null, which sets emailError to true and skips the login flow.
                    authData.value = try {
                        AuthData(email.value)
                    } catch (e: Throwable) {
                        null
                    }
                    emailError.value = authData.value == null
                    authData.value?.let {
                        // ValidatingPassword is set before collecting, so the UI shows the
                        // in-progress step for the whole request. Flow errors go to
                        // LoginErrorHandler, emissions go to LoginStateCollector, and collect
                        // suspends until the flow completes.
                        event.value = (LoginEvents.LoginEvent.ValidatingPassword)
                        LoginFlow(flowOf(password.value), viewModel)
                            .catch { LoginErrorHandler(viewModel)(this, it) }
                            .collect(LoginStateCollector(viewModel))
                    }
                }
            }
        }
    }

    /**
     * Sends the password recovery request. forgotRequested is cleared and the step switches to
     * SendingPasswordRecovery before the flow starts.
     */
    inner class ForgotPasswordAction : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            with(viewModel) {
                with(state) {
                    analytics.logEvent("LoginForgotPasswordClickSend")
                    forgotRequested.value = false
                    event.value = (LoginEvents.LoginEvent.SendingPasswordRecovery )

                    // authData is passed as it stands and may be null after an invalid email edit
                    // in the feedback sheet. The catch block uses the fully qualified
                    // app.login.ForgotPasswordAction to reach the top-level class rather than this
                    // inner class of the same name.
                    SessionFlow(flowOf(authData.value), viewModel)
                        .catch { app.login.ForgotPasswordAction(viewModel).invoke(this, it) }
                        .collect(PasswordRecoveryAction(viewModel))
                }
            }
        }
    }

    /**
     * This class and SendEmailOtpAction differ only in the logged event name and the channel
     * string handed to sendOtp. Both set SendingOtp before sending.
     */
    inner class SendSmsOtpAction : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            with(viewModel) {
                with(state) {
                    analytics.logEvent("LoginSendOTPClickSMS")
                    event.value = (LoginEvents.LoginEvent.SendingOtp)
                    sendOtp("SMS")
                }
            }
        }
    }

    inner class SendEmailOtpAction : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            with(viewModel) {
                with(state) {
                    analytics.logEvent("LoginSendOTPClickEmail")
                    event.value = (LoginEvents.LoginEvent.SendingOtp)
                    sendOtp("EMAIL")
                }
            }
        }
    }

    // Logs the click, then moves to the given step.
    fun goTo(eventName: String, step: LoginEvents.LoginEvent) {
        viewModel.analytics.logEvent(eventName)
        // The event is logged before the step changes, so analytics records the click even when
        // the new step is the same as the current one.
        viewModel.state.event.value = step
    }

    // Back or close on a sheet: acts only while the sheet's own step is shown.
    fun leaveStep(eventName: String, from: LoginEvents.LoginEvent, to: LoginEvents.LoginEvent) {
        // This guard makes late or repeated clicks no-ops. For example, once Next has moved event
        // from Password to ValidatingPassword, a close click on the password sheet no longer
        // resets to Default.
        if (viewModel.state.event.value == from) goTo(eventName, to)
    }

    @Composable
    fun Content() {
        // The logo fills the box and the action buttons are drawn after it. The buttons therefore
        // sit on top, anchored bottom-start.
        Box {
            LogoImage()
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomStart) {
                ActionButtons()
            }
        }
    }

    @Composable
    fun ActionButtons() {
        // The gradient runs from blue at the top to light gray at 20% of the column's height, and
        // stays light gray below that.
        val backgroundModifier = Modifier.background(
            Brush.verticalGradient(0f to Color.Blue, 0.2f to Color.LightGray)
        )

        val paddingModifier = Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding).testTag("LoginEmailView")

        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing),
            modifier = backgroundModifier.then(paddingModifier)
        ) {
            StyledText(stringResource(2132083205), textAlign = TextAlign.Center)

            Column(verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
                // Unlike goTo, the sign-up click writes NavigateToSignup directly without logging
                // an analytics event. Its loading state follows uiState.isContinueEnabled.
                LoadingButton(Modifier.fillMaxWidth().testTag("signup"), text = stringResource(2132083228), loading = uiState.isContinueEnabled.rememberComputed().value, onClick = { viewModel.state.event.value = LoginEvents.LoginEvent.NavigateToSignup })

                // The login button appears only while isOtpChoiceView is true.
                if (uiState.isOtpChoiceView.rememberComputed().value) {
                    ContentTextButton(Modifier.fillMaxWidth().testTag("login"), text = stringResource(2132083208), onClick = { AuthEnterAndCameraAction(this@LoginScreen, 0).invoke() })
                }
            }

        }
    }

    @Composable
    fun LogoImage() {
        val modifier = Modifier.fillMaxSize()
        val painter = painterResource(2131231320)

        // A null contentDescription marks the image as decorative. Crop fills the box while
        // keeping the aspect ratio, trimming from the edges around the top-center anchor.
        Image(painter = painter, contentDescription = null, modifier = modifier, alignment = Alignment.TopCenter, contentScale = ContentScale.Crop)
    }

    /**
     * Supplies the sheet content. Up to four sheets are each gated by their own uiState flag, and
     * the flags are checked independently.
     */
    @Composable
    fun AuthOptions() {
        if (uiState.loginSuccessEvent.rememberComputed().value) {
            // State values are passed first, then callbacks. Each password edit clears
            // invalidLoginAttempt, the checkbox toggles rememberMe, and Next runs
            // PasswordNextAction in viewModelScope so it is not cancelled by recomposition.
            EvnoRo.renderEvnoRo(
                uiState.emailDisplay.rememberComputed().value,
                uiState.nextStep.rememberComputed().value?.let { stringResource(it) },
                uiState.showForgotPassword.rememberComputed().value,
                uiState.passwordError.rememberComputed().value,
                uiState.otpLength.rememberComputed().value?.let { stringResource(it) },
                uiState.otpError.rememberComputed().value,
                uiState.isPasswordBlocked.rememberComputed().value,
                uiState.isKeepSignedInChecked.rememberComputed().value,
                uiState.isKeepSignedInChecked.rememberComputed().value,
                uiState.otpErrorMessage.rememberComputed().value,
                uiState.showParentButton.rememberComputed().value,
                ResetOnInputAction(this),
                { viewModel.state.password.value = it; viewModel.state.invalidLoginAttempt.value = false },
                { viewModel.state.rememberMe.value = !viewModel.state.rememberMe.value },
                { viewModelScope.launch { PasswordNextAction().invoke(this) } },
                { ForgotPasswordClickAction(this, 0).invoke() },
                { leaveStep("LoginPasswordClickBack", LoginEvents.LoginEvent.Password, LoginEvents.LoginEvent.Default) },
                { leaveStep("LoginPasswordClickClose", LoginEvents.LoginEvent.Password, LoginEvents.LoginEvent.Default) }
            )
        }
        if (uiState.loginFailureEvent.rememberComputed().value) {
            // The OTP channel chooser. Its back and close handlers use goTo unconditionally,
            // returning to Password and Default respectively.
            OtpSheetScreen.showBottomSheet(
                { viewModelScope.launch { SendEmailOtpAction().invoke(this) } },
                { viewModelScope.launch { SendSmsOtpAction().invoke(this) } },
                { goTo("LoginSendOTPClickBack", LoginEvents.LoginEvent.Password) },
                { goTo("LoginSendOTPClickClose", LoginEvents.LoginEvent.Default) }
            )
        }
        if (uiState.isLoading.rememberComputed().value) {
            // The email edit callback updates email and authData together. runCatching turns an
            // invalid address into a null authData instead of throwing.
            FeedbackScreen.showSheet(
                uiState.authDataText.rememberComputed().value,
                uiState.resultState.rememberComputed().value?.let { stringResource(it) },
                uiState.callbackAction.rememberComputed().value,
                uiState.isOtpComplete.rememberComputed().value,
                { viewModel.state.email.value = it; viewModel.state.authData.value = runCatching { AuthData(it) }.getOrNull() },
                { viewModelScope.launch { ForgotPasswordAction().invoke(this) } },
                { leaveStep("LoginForgotPasswordClickBack", LoginEvents.LoginEvent.ForgotPassword, LoginEvents.LoginEvent.Password) },
                { leaveStep("LoginForgotPasswordClickClose", LoginEvents.LoginEvent.ForgotPassword, LoginEvents.LoginEvent.Default) }
            )
        }
        if (uiState.isPasswordEnabled.rememberComputed().value) {
            // The first callback returns to the password step and logs the recovery Next click.
            ButtonSheetScreen.showBottomSheet(
                { goTo("LoginPasswordRecoveryClickNext", LoginEvents.LoginEvent.Password) },
                { SsnEvent(this).invoke() },
                { ResetToDefaultStateAction(this).invoke() }
            )
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun BottomSheet() {
        val value = uiState.isPasswordVisible.rememberComputed().value
        // When the sheet becomes hidden and uiState.isPasswordView.loader() is true, the step
        // resets to Default.
        val onVisibilityChange = { visible: Boolean -> if (!visible && uiState.isPasswordView.loader()) viewModel.state.event.value = LoginEvents.LoginEvent.Default }
        val confirmValueChange: () -> Boolean = IsIdleStateCheck(viewModel)

        // initialValue applies only when the state is first remembered. Later changes to
        // isPasswordVisible reach the sheet through applyVisibility. Swipe and state changes are
        // confirmed or vetoed by IsIdleStateCheck.
        val sheetState = rememberModalBottomSheetState(
            initialValue = if (value) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.Hidden,
            confirmValueChange = { confirmValueChange() }
        )

        sheetState.applyVisibility(value, onVisibilityChange)

        ModalSheet(
            { AuthOptions() },
            sheetState,
            { Content() }
        )

        // The toast is shown while loginErrorRes is non-null. Both dismissal callbacks clear
        // loginError, which hides the toast until a new error is set.
        val messageRes = uiState.loginErrorRes.rememberComputed().value
        val s = messageRes?.let { stringResource(it) } ?: ""
        showToast(messageRes != null, s, painterResource(2131231318), background = ToastBackground,
            onToastNeedToBeDismissed = { viewModel.state.loginError.value = null }, onToastDismissed = { viewModel.state.loginError.value = null })

        // The back handler is enabled only while the sheet is visible, so system back goes to
        // BackNavigationHandler instead of leaving the screen.
        BackHandler(
            uiState.isPasswordVisible.rememberComputed().value,
            { BackNavigationHandler(this).invoke() }
        )

        // Each of these blocks runs during composition whenever its flag is set. It first writes
        // the next step and then notifies the host: picked funnel data moves to Password before
        // onAccountPicked.
        uiState.funnelData.rememberComputed().value?.let {
            viewModel.state.event.value = (LoginEvents.LoginEvent.Password)
            onAccountPicked(it)
        }
        if (uiState.showSendDefault.rememberComputed().value) {
            viewModel.state.event.value = (LoginEvents.LoginEvent.Default)
            onDismissRequest()
        }
        if (uiState.showResult.rememberComputed().value) {
            viewModel.state.event.value = (LoginEvents.LoginEvent.Default)
            onOtpCompleted()
        }
        // The biometric prompt shows according to isFlowReset. The second lambda launches
        // BiometryValidationCoroutine in viewModelScope, the third runs ShowPasswordStateAction,
        // and the first does nothing.
        BiometricPromptCompat.showBiometricPrompt(uiState.isFlowReset.rememberComputed().value, {}, { viewModelScope.launch { BiometryValidationCoroutine(this@LoginScreen).invoke(this) } }, { ShowPasswordStateAction(this).invoke() })
    }

}
