package app.login

import account.Account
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
import androidx.lifecycle.n0_2
import app.challenge.ActionFunction0
import app.challenge.ActionFunction0Alt
import callbacks.LabeledButtonUpdateLambda
import app.challenge.LazyProvider0
import app.challenge.ScreenCallback
import app.challenge.WorkerFunction0
import components.ContentTextButton
import components.ModalSheet
import components.StyledText
import components.TextButton
import components.ToastBackground
import components.showToast
import credentials.Login
import dialogs.showToastLegacy
import ui.action.DispatchAction
import ui.action.ResetAction
import app.sheet.KeyOrLoginAction
import input.SignupAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import login.LoginState.LoginEvents
import app.partner.ResetOrClickBackAction
import app.partner.ToggleHandler
import otp.OtpOptionsLambda
import sheets.BiometricSheet
import app.evnoro.ButtonSheetContent
import app.evnoro.FeedbackScreen
import app.evnoro.OtpSheetContent
import app.evnoro.EvnoRoRenderer
import app.consultation.state.NavigateOrLaunchTask
import app.consultation.state.StateUpdateTask
import theme.Dimens
import app.consultation.ui.ViewModelAction
import visibility.applyVisibility

class LoginScreen (
    val viewModel: LoginViewModel,
    val uiState: LoginStateHolder
    ) : n0_2() {

    /**
     * Defaults to a no-op, so the screen can be built without wiring this callback.
     */
    var onAccountPicked: (Account) -> Unit = {}
    var onDismissRequest: () -> Unit = {}
    var onOtpCompleted: () -> Unit = {}

    /**
     * Runs only when a stored session exists; otherwise login and event state are left untouched.
     */
    init {
        viewModel.analytics.logEvent("AuthDisplayed")
        viewModel.sessionStore.currentSession()?.let { session ->
            viewModel.state.sessionRepository.value = session.userLogin
            viewModel.state.apply {
                isEmailSubmitEnabled.value = Login(session.userLogin)
                // Biometry is offered only when the session opted in and the manager reports
                // BIOMETRIC_SUCCESS for authenticator mask 15; any other result falls back to the
                // password event.
                if (session.useBiometric && viewModel.biometryManager.canAuthenticate(15) == BiometricManager.BIOMETRIC_SUCCESS) {
                    // Logged only on the biometric branch, so this count matches how often the
                    // prompt event was actually set.
                    viewModel.analytics.logEvent("BiometryDisplayed")
                    events.value = (LoginEvents.BiometryPrompt)
                } else {
                    events.value = (LoginEvents.Password)
                }
            }
        }
    }

    inner class PasswordNextAction : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            with(viewModel) {
                with(state) {
                    analytics.logEvent("LoginPasswordClickNext")
                    // A login value that Login rejects by throwing is turned into null instead of
                    // escaping the coroutine.
                    isEmailSubmitEnabled.value = try {
                        Login(sessionRepository.value)
                    } catch (e: Throwable) {
                        null
                    }
                    // The captcha flag is true exactly when parsing failed, and it is cleared
                    // again on the next successful parse.
                    isCaptchaRequired.value = isEmailSubmitEnabled.value == null
                    isEmailSubmitEnabled.value?.let {
                        // The event is set before collection starts, so the validating state shows
                        // while the flow runs.
                        events.value = (LoginEvents.ValidatingPassword)
                        // The catch operator handles only upstream errors; an exception thrown
                        // inside the collector still propagates to the caller.
                        PasswordValidationFlow(flowOf(isPasswordVisible.value), viewModel)
                            .catch(PasswordValidationErrorHandler(viewModel))
                            .collect(PasswordValidationCollector(viewModel))
                    }
                }
            }
        }
    }

    inner class ForgotPasswordAction : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            with(viewModel) {
                with(state) {
                    analytics.logEvent("LoginForgotPasswordClickSend")
                    // Reset before the request so an earlier value is not shown during the new
                    // recovery attempt.
                    attemptsRemaining.value = false
                    events.value = (LoginEvents.SendingPasswordRecovery )

                    // The current value is passed as-is, including null, because this action does
                    // no parse or null check.
                    PasswordRecoveryFlow(flowOf(isEmailSubmitEnabled.value), viewModel)
                        .catch(PasswordRecoveryErrorHandler(viewModel))
                        .collect(PasswordRecoveryCollector(viewModel))
                }
            }
        }
    }

    inner class SendSmsOtpAction : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            with(viewModel) {
                with(state) {
                    analytics.logEvent("LoginSendOTPClickSMS")
                    events.value = (LoginEvents.SendingOtp)
                    // The channel string is the only difference from the email action; both set
                    // SendingOtp first.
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
                    events.value = (LoginEvents.SendingOtp)
                    sendOtp("EMAIL")
                }
            }
        }
    }

    @Composable
    fun Content() {
        // Children draw in order, so the logo fills the box and the buttons are drawn over it at
        // the bottom.
        Box {
            LogoImage()
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomStart) {
                ActionButtons()
            }
        }
    }

    @Composable
    fun ActionButtons() {
        // Blue at the top fades to light gray by 20% of the height; below that stop the gradient
        // stays light gray.
        val backgroundModifier = Modifier.background(
            Brush.verticalGradient(0f to Color.Blue, 0.2f to Color.LightGray)
        )

        val paddingModifier = Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding).testTag("LoginEmailView")

        // Background is applied before padding, so the gradient also covers the padded edges.
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing),
            modifier = backgroundModifier.then(paddingModifier)
        ) {
            StyledText(stringResource(2132083205), textAlign = TextAlign.Center)

            Column(verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
                TextButton(Modifier.fillMaxWidth().testTag("signup"), false, null, null, null, null, stringResource(2132083228), uiState.isEmailSubmitEnabled.collectAsState().value, SignupAction(this@LoginScreen, 1))

                // The login button is removed from the layout, not just disabled, while the flag
                // is false.
                if (uiState.isLoginButtonEnabled.collectAsState().value) {
                    ContentTextButton(Modifier.fillMaxWidth().testTag("login"), false, null, null, null, null, null, stringResource(2132083208), null, LoginAction(this@LoginScreen, 0))
                }
            }

        }
    }

    @Composable
    fun LogoImage() {
        val modifier = Modifier.fillMaxSize()
        val painter = painterResource(2131231320)

        // ContentScale.Crop with TopCenter keeps the top of the image when it overflows; a null
        // description keeps it out of accessibility.
        Image(painter = painter, contentDescription = null, modifier = modifier, alignment = Alignment.TopCenter, contentScale = ContentScale.Crop)
    }

    @Composable
    fun AuthOptions() {
        // Each block below checks its own flag, so several sheet contents can render at once.
        // Nullable resource ids become strings only when non-null.
        if (uiState.isSmsOptionVisible.collectAsState().value) {
            EvnoRoRenderer.renderEvnoRo(
                uiState.emailErrorMessage.collectAsState().value,
                uiState.attemptsRemaining.collectAsState().value?.let { stringResource(it) },
                uiState.isAccountLocked.collectAsState().value,
                uiState.passwordErrorMessage.collectAsState().value,
                uiState.cooldownSeconds.collectAsState().value?.let { stringResource(it) },
                uiState.isResendAvailable.collectAsState().value,
                uiState.isSubmitting.collectAsState().value,
                uiState.isFormValid.collectAsState().value,
                uiState.isTermsAccepted.collectAsState().value,
                uiState.isOtpRequested.collectAsState().value,
                uiState.isRememberMe.collectAsState().value,
                ButtonUpdateLambdaF(this),
                EmailChangeHandler(this),
                LabeledButtonUpdateLambda(this, 1),
                DispatchAction(this, 1),
                ForgotPasswordClickAction(this, 0),
                ResetOrClickBackAction(this, 1),
                ViewModelAction(this, 1)
            )
        }
        if (uiState.isEmailOptionVisible.collectAsState().value) {
            OtpSheetContent.showOtpOptions(
                NavigateOrLaunchTask(this, 1),
                LoadPasswordRecoveryAction(this),
                KeyOrLoginAction(this, 1),
                ScreenCallback(this, 1)
            )
        }
        if (uiState.isLoading.collectAsState().value) {
            FeedbackScreen.showForm(
                uiState.helpMessage.collectAsState().value,
                uiState.retryCount.collectAsState().value?.let { stringResource(it) },
                uiState.isOtpValid.collectAsState().value,
                uiState.isErrorVisible.collectAsState().value,
                LazyProvider0(this, 1),
                WorkerFunction0(this, 2),
                ActionFunction0(this, 1)
            )
        }
        if (uiState.isCaptchaRequired.collectAsState().value) {
            ButtonSheetContent.showButton(
                ActionFunction0Alt(this, 1),
                ForgotPasswordBackHandler(this),
                OtpOptionsLambda(this, 1)
            )
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun BottomSheet() {
        val value = uiState.isEmailFieldError.collectAsState().value
        val onVisibilityChange = ToggleHandler(this, 1)
        val confirmValueChange: () -> Boolean = viewModel::confirmBSValueChange

        // initialValue is read only on first composition; later flag changes reach the sheet
        // through applyVisibility.
        val sheetState = rememberModalBottomSheetState(
            initialValue = if (value) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.Hidden,
            confirmValueChange = { confirmValueChange() }
        )

        applyVisibility(sheetState, value, onVisibilityChange)

        ModalSheet(
            { AuthOptions() },
            sheetState,
            { Content() }
        )

        val messageRes = uiState.toastMessage.collectAsState().value
        // An empty string is only a placeholder; visibility comes from messageRes being non-null.
        val s = messageRes?.let { stringResource(it) } ?: ""
        showToast(messageRes != null, s, painterResource(2131231318), backgroundColor = ToastBackground,
            onAction = ResetAction(this, 1), onDismiss = StateUpdateAction(this, 0))

        showToastLegacy(
            uiState.isNetworkAvailable.collectAsState().value,
            BackNavigationHandler(this)
        )

        // This runs during composition, so it repeats on every recomposition while loginResult
        // stays non-null.
        uiState.loginResult.collectAsState().value?.let {
            viewModel.state.events.value = (LoginEvents.Password)
            onAccountPicked(it)
        }
        // Resets the event to Default before handing control back through onDismissRequest.
        if (uiState.isPasswordVisible.collectAsState().value) {
            viewModel.state.events.value = (LoginEvents.Default)
            onDismissRequest()
        }
        // Same reset as above, then onOtpCompleted is called.
        if (uiState.isSessionExpired.collectAsState().value) {
            viewModel.state.events.value = (LoginEvents.Default)
            onOtpCompleted()
        }
        BiometricSheet.showBiometricPrompt(uiState.isBiometricPromptVisible.collectAsState().value, EmptyFunction0(this), StateUpdateTask(this, 1), ButtonColorsUpdateLambda(this))
    }

}
