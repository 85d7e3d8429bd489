/*
 * Builds the OTP signup screen in Compose from a top bar, a code input area and a next button,
 * placed inside a modal bottom sheet layout and shown together with a toast. Display values come
 * from uiState through rememberComputed, while mutable flags and inputs are read from and written
 * to host.state. Clicks launch SubmitOtpSuspendLambda or OtpResendRequestLambda in viewModelScope,
 * so that work ends with this ViewModel. Text edits pass through OtpCodeFilter, and the owner
 * supplies the onDismiss and onSelected callbacks.
 */
package app.otp.signup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.components.CoreTextField
import app.ui.components.showToast
import bottomsheet.rememberBottomSheetState
import designsystem.DSBodyText
import designsystem.DSBottomSheet
import designsystem.DSButtonContainer
import designsystem.DSModalBottomSheetLayout
import designsystem.DSPrimaryButton
import designsystem.DSSecondaryButton
import designsystem.DSTextButton
import designsystem.DSTitle
import designsystem.DSTitleLarge
import designsystem.DSTopBar
import designsystem.SecondaryBody
import icons.NavigationIcon
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import app.session.Session
import app.colors.AppDimens

class OtpScreenHolder(
    val host: OtpViewModel,
    val uiState: SignupViewModel
) : ViewModel() {
    /**
     * Called by the sheet's text button and by the top bar's navigation click; the empty default
     * makes calls before assignment do nothing.
     */
    var onDismiss: () -> Unit = {}
    /**
     * Receives the Session that signupStep yields in ScreenContent.
     */
    var onSelected: (Session) -> Unit = {}

    /**
     * The enabled and loading values are read from uiState's isResendEnabled and isError on each
     * recomposition.
     */
    @Composable
    fun NextButton() {
        DSButtonContainer {
            // The click starts the account creation, which ends in submitOtp.
            DSPrimaryButton(
                modifier = Modifier.fillMaxWidth().testTag("next"),
                enabled = uiState.isResendEnabled.rememberComputed().value,
                text = stringResource(2132083938),
                loading = uiState.isError.rememberComputed().value,
                onClick = { viewModelScope.launch { SubmitOtpSuspendLambda(this@OtpScreenHolder)(this) } },
            )
        }
    }

    /**
     * The sheet's secondary button launches the same SubmitOtpSuspendLambda as NextButton, so the
     * user can retry submission from the sheet or dismiss it.
     */
    @Composable
    fun BottomSheetContent() = DSBottomSheet {
        val fillMaxWidth = Modifier.fillMaxWidth()
        val padding = AppDimens.contentPadding
        DSTitle(stringResource(2132083921), fillMaxWidth.padding(padding), textAlign = TextAlign.Center)
        val columnModifier = Modifier.fillMaxWidth().padding(padding)


        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
        ) {
            DSBodyText(
                stringResource(2132083920),
                Modifier.fillMaxWidth()
            )

            // Both buttons take weight(1f), so each gets half of the row width that remains after
            // the spacing.
            Row(horizontalArrangement = Arrangement.spacedBy(padding)) {
                DSSecondaryButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(2132083919),
                    onClick = { viewModelScope.launch { SubmitOtpSuspendLambda(this@OtpScreenHolder)(this) } })

                DSTextButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(2132083918),
                    onClick = { onDismiss() }
                )
            }
        }
    }

    /**
     * ScreenContent passes Modifier.weight(1f), so this area fills the column height that the top
     * bar and next button leave free.
     */
    @Composable
    fun OtpInputContent(modifier: Modifier) {
        // The field shows uiState.phoneNumber, while each edit goes to OtpCodeFilter. That filter
        // ignores input longer than six characters, stores only the digits in host.state.otpCode
        // and sets isLoading to false. For example, "12a4" is stored as "124", and "1234567" is
        // dropped.
        SecondaryBody(
            modifier,
            verticalArrangement = Arrangement.spacedBy(AppDimens.sectionSpacing),
            content = {
                DSTitleLarge(stringResource(2132083944))
                DSBodyText(uiState.subtitle.rememberComputed().value())

                CoreTextField(
                    modifier = Modifier.testTag("otp"),
                    value = uiState.phoneNumber.rememberComputed().value,
                    label = stringResource(2132083941),
                    placeholder = uiState.titleText.rememberComputed().value(),
                    enabled = uiState.isSubmitEnabled.rememberComputed().value,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                    singleLine = true,
                    onValueChange = OtpCodeFilter(this@OtpScreenHolder),
                )

                DSTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = uiState.isSubmitButtonEnabled.rememberComputed().value,
                    text = uiState.isVerified.rememberComputed().value(),
                    onClick = { viewModelScope.launch { OtpResendRequestLambda(this@OtpScreenHolder)(this) } },
                )

            }
        )
    }

    /**
     * Its navigation click closes the screen through onDismiss, like the sheet's text button.
     */
    @Composable
    fun TopBarButton() = DSTopBar(
        title = stringResource(2132083922),
        navigationIcon = NavigationIcon,
        showNavigationIcon = true,
        progress = uiState.progress.rememberComputed().value,
        onNavigationClick = { onDismiss() },
    )

    /**
     * Composes the screen parts and reacts to state changes during composition.
     */
    @Composable
    fun ScreenContent() {
        Box {
            // The sheet shows while a failed creation is flagged (isSubmitting); closing it clears
            // the flags through host.
            val sheetState = rememberBottomSheetState(
                host.state.isSubmitting.collectAsState().value,
                { if (!it) host.resetFlags() },
            )
            // The top bar, input area and next button stay beneath the sheet whenever sheetState
            // shows it.
            DSModalBottomSheetLayout(
                sheetContent = { BottomSheetContent() },
                sheetState = sheetState,
                content = {
                    Column {
                        TopBarButton()
                        OtpInputContent(Modifier.weight(1f))
                        NextButton()
                    }
                },
            )

            // The toast tells how a code resend went (isVerified, isResending); it closes by
            // clearing the flags.
            showToast(
                visible = host.state.isVerified.collectAsState().value || host.state.isResending.collectAsState().value,
                text = uiState.errorMessage.rememberComputed().value(),
                icon = uiState.buttonLabel.rememberComputed().value(),
                background = uiState.backgroundColor.rememberComputed().value,
                onToastNeedToBeDismissed = host::resetFlags,
                onToastDismissed = host::resetFlags,
            )

            // Delegated with by, so each read goes through the computed value and yields a
            // nullable Session.
            val fail by uiState.signupStep.rememberComputed()
            // Starts as null until countdownFlow emits, so the zero check below fails before the
            // first value.
            val countdownRemaining by uiState.countdownFlow.collectAsState(initial = null)

            // This runs in the composition body, so it repeats on every recomposition while
            // signupStep yields a Session. The !! is needed because a delegated property cannot be
            // smart cast.
            if (fail != null) {
                host.state.step.value = SignupState.SignupStep.InitialStep
                onSelected(fail!!)
            }

            // Only an exact zero clears resendError; null and other counts leave it as it is.
            if (countdownRemaining == 0) {
                host.state.resendError.value = null
            }
        }
    }
}
