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
import bottomsheet.rememberDSSheetState
import designsystem.BodyText
import designsystem.BottomBar
import designsystem.DSBottomSheet
import designsystem.DSBottomSheetLayout
import designsystem.DSTextField
import designsystem.DSToast
import designsystem.DSTopBar
import designsystem.HeadingText
import designsystem.LinkButton
import designsystem.SecondaryBody
import designsystem.SecondaryButton
import designsystem.TextButton
import designsystem.TitleText
import icons.backArrowIcon
import androidx.compose.ui.res.stringResource
import app.session.Session
import app.colors.AppDimens

/**
 * Renders the OTP step: it reads display state from uiState and forwards every user action to
 * host.
 */
class OtpScreenHolder(
    val host: OtpViewModel,
    val uiState: SignupViewModel
) : ViewModel() {
    /**
     * Both callbacks default to no-ops, so they must be assigned before the screen composes or its
     * exit events are lost.
     */
    var onDismiss: () -> Unit = {}
    var onSelected: (Session) -> Unit = {}

    @Composable
    fun NextButton() {
        BottomBar {
            TextButton(
                modifier = Modifier.fillMaxWidth().testTag("next"),
                enabled = uiState.isResendEnabled.collectAsState().value,
                text = stringResource(2132083938),
                loading = uiState.isError.collectAsState().value,
                onClick = host::submitOtp,
            )
        }
    }

    @Composable
    fun BottomSheetContent() = DSBottomSheet {
        val fillMaxWidth = Modifier.fillMaxWidth()
        val padding = AppDimens.contentPadding
        TitleText(stringResource(2132083921), fillMaxWidth.padding(padding), textAlign = TextAlign.Center)
        val columnModifier = Modifier.fillMaxWidth().padding(padding)


        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
        ) {
            BodyText(
                stringResource(2132083920),
                Modifier.fillMaxWidth()
            )

            // Both buttons carry equal weight, so they split the row width evenly.
            Row(horizontalArrangement = Arrangement.spacedBy(padding)) {
                SecondaryButton(
                    modifier = Modifier.weight(1f),
                    label = stringResource(2132083919),
                    onClick = host::submitOtp)

                TextButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(2132083918),
                    onClick = host::editMobileNumber
                )
            }
        }
    }

    @Composable
    fun OtpInputContent(modifier: Modifier) {
        SecondaryBody(
            modifier,
            verticalArrangement = Arrangement.spacedBy(AppDimens.sectionSpacing),
            content = {
                HeadingText(stringResource(2132083944))
                BodyText(uiState.subtitle.collectAsState().value())

                DSTextField(
                    modifier = Modifier.testTag("otp"),
                    value = uiState.phoneNumber.collectAsState().value,
                    label = stringResource(2132083941),
                    placeholder = uiState.titleText.collectAsState().value(),
                    enabled = uiState.isSubmitEnabled.collectAsState().value,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                    singleLine = true,
                    onValueChange = OtpCodeFilter(this@OtpScreenHolder),
                )

                LinkButton(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = uiState.isSubmitButtonEnabled.collectAsState().value,
                    text = uiState.buttonLabel.collectAsState().value(),
                    onClick = host::resendOtp,
                )

            }
        )
    }

    @Composable
    fun TopBarButton() = DSTopBar(
        label = stringResource(2132083922),
        navigationIcon = backArrowIcon(),
        showNavigationIcon = true,
        progress = uiState.progress.collectAsState().value,
        onClick = host::navigateBack,
    )

    @Composable
    fun ScreenContent() {
        Box {
            // Sheet visibility comes from uiState; changes made by the user are reported back
            // through host.
            val sheetState = rememberDSSheetState(
                uiState.isSheetVisible.collectAsState().value,
                host::onSheetVisibilityChange,
            )
            // The sheet layout comes before the toast, and Box draws later children on top, so the
            // toast stays visible over an open sheet.
            DSBottomSheetLayout(
                sheetContent = { BottomSheetContent() },
                sheetState = sheetState,
                content = {
                    Column {
                        TopBarButton()
                        // Weight makes the input take the height left between the top bar and
                        // NextButton, which keeps the button pinned to the bottom.
                        OtpInputContent(Modifier.weight(1f))
                        NextButton()
                    }
                },
            )

            DSToast(
                visible = uiState.isToastVisible.collectAsState().value,
                message = uiState.toastMessage.collectAsState().value(),
                icon = uiState.toastIcon.collectAsState().value(),
                color = uiState.toastColor.collectAsState().value,
                onClick = host::onToastClick,
                onDismiss = host::dismissToast,
            )

            // These checks run during composition, so each one repeats on every recomposition
            // while its condition holds.
            val dismiss by uiState.signupStep.collectAsState()
            val fail by uiState.errorMessage.collectAsState()
            // With initial null, nothing happens before the countdown flow first emits.
            val countdownRemaining by uiState.countdownFlow.collectAsState(initial = null)

            // The flow is reset to its first step before control goes back to the caller.
            if (dismiss) {
                host.state.step.value = SignupState.SignupStep.InitialStep
                onDismiss()
            }
            if (fail != null) {
                host.state.step.value = SignupState.SignupStep.InitialStep
                // A delegated property cannot be smart cast, so the value is asserted non-null
                // again here.
                onSelected(fail!!)
            }

            // A finished countdown is cleared to null rather than left at zero.
            if (countdownRemaining == 0) {
                host.state.resendError.value = null
            }
        }
    }
}
