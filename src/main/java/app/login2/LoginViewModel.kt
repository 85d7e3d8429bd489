package app.login2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.ViewModel
import app.session.Session
import biometry.BiometryState
import bottomsheet.rememberBottomSheetState
import designsystem.DSBodyText
import designsystem.DSBottomSheet
import designsystem.DSButtonContainer
import designsystem.DSModalBottomSheetLayout
import designsystem.DSPrimaryButton
import designsystem.DSSecondaryButton
import designsystem.DSSnackbar
import designsystem.DSTextButton
import designsystem.DSTextField
import designsystem.DSTitle
import designsystem.DSTitleLarge
import designsystem.DSTopBar
import designsystem.SecondaryBody
import icons.NavigationIcon
import theme.Spacing

/**
 * Draws the OTP login screen. Every value shown is read from viewState, and every user action goes
 * to otpViewModel, so the only state kept here is the two host callbacks.
 */
class LoginViewModel(
    val otpViewModel: LoginOtpViewModel,
    val viewState: OtpViewState,
) : ViewModel() {

    /**
     * The callbacks default to no-ops, so firing them before the host assigns them does nothing.
     */
    var onResult: (Session) -> Unit = {}
    var onDismiss: () -> Unit = {}

    @Composable
    fun renderNextButton() {

        DSButtonContainer {
            DSPrimaryButton(
                modifier = Modifier.fillMaxWidth().testTag("next"),
                text = stringResource(2132083213),
                enabled = viewState.nextEnabled.observeAsState().value,
                loading = viewState.nextLoading.observeAsState().value,
                onClick = { otpViewModel.onNextClick() },
            )
        }
    }

    @Composable
    fun renderHeader() {

        DSTopBar(
            title = stringResource(2132083207),
            navigationIcon = NavigationIcon,
            showNavigationIcon = true,
            progress = viewState.progress.observeAsState().value,
            onNavigationClick = { otpViewModel.onBackClick() },
        )
    }

    @Composable
    fun renderContent() {

        Box {
            // Sheet visibility follows viewState.bottomSheetVisible. Changes the sheet reports
            // itself go back to otpViewModel, so both sides stay in step.
            val sheetState = rememberBottomSheetState(
                viewState.bottomSheetVisible.observeAsState().value,
                { otpViewModel.onBottomSheetStateChange(it) },
            )
            // The sheet and the main content are drawn through wrapper objects that call back into
            // renderBottomSheet and the render methods below.
            DSModalBottomSheetLayout(
                sheetContent = { LoginBottomSheetLambda(this@LoginViewModel).invoke() },
                sheetState = sheetState,
                content = { LoginContentLambda(this@LoginViewModel).invoke() },
            )
            DSSnackbar(
                visible = viewState.snackbarVisible.observeAsState().value,
                message = viewState.snackbarMessage.observeAsState().value(),
                icon = viewState.snackbarIcon.observeAsState().value(),
                backgroundColor = viewState.snackbarColor.observeAsState().value,
                onDismiss = { otpViewModel.onSnackbarDismiss() },
                onAction = { otpViewModel.onSnackbarAction() },
            )
            // Both exits reset biometry to Idle before the host callback runs. This code sits
            // inside composition, so it repeats on each recomposition while closeRequested stays
            // true.
            if (viewState.closeRequested.observeAsState().value) {
                otpViewModel.state.biometryState.value = BiometryState.Idle
                onDismiss()
            }
            // A null result means no session has been produced yet, so onResult is not called.
            val result = viewState.result.observeAsState().value
            if (result != null) {
                otpViewModel.state.biometryState.value = BiometryState.Idle
                onResult(result)
            }
            // The event starts as null until the flow emits. Only the value 0 is cleared here, and
            // any other value is left in place.
            val event = viewState.event.collectAsState(initial = null).value
            if (event == 0) {
                // The event has been handled, so it is cleared
                otpViewModel.state.event.value = null
            }
        }
    }

    @Composable
    fun renderSecondaryBody(
        modifier: Modifier,
    ) {

        SecondaryBody(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(Spacing.sectionGap),
        ) {
            DSTitleLarge(
                text = stringResource(2132083220),
            )
            DSBodyText(
                text = viewState.description.observeAsState().value(),
            )
            // The field shows only what viewState.code holds. Each keystroke goes to onCodeChange,
            // which decides the new value.
            DSTextField(
                modifier = Modifier.testTag("otpTextInput"),
                value = viewState.code.observeAsState().value,
                label = stringResource(2132083216),
                supportingText = viewState.codeError.observeAsState().value(),
                isError = viewState.isCodeError.observeAsState().value,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                onValueChange = { otpViewModel.onCodeChange(it) },
            )
            // The resend label and whether it can be pressed both come from viewState, not from
            // local timing.
            DSTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = viewState.resendText.observeAsState().value(),
                enabled = viewState.resendEnabled.observeAsState().value,
                onClick = { otpViewModel.onResendClick() },
            )
        }
    }

    @Composable
    fun renderBottomSheet() {

        DSBottomSheet {
            DSTitle(
                text = stringResource(2132083178),
                modifier = Modifier.fillMaxWidth().padding(Spacing.padding),
                textAlign = TextAlign.Center,
            )
            Column(
                modifier = Modifier.fillMaxWidth().padding(Spacing.padding),
                verticalArrangement = Arrangement.spacedBy(Spacing.itemGap),
            ) {
                DSBodyText(
                    text = stringResource(2132083177),
                    modifier = Modifier.fillMaxWidth(),
                )
                // Each button takes weight 1f, so the two split the row equally after the spacing.
                // Decline is the secondary button and accept the primary.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Spacing.padding),
                ) {
                    DSSecondaryButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(2132083176),
                        onClick = { otpViewModel.onBiometryDeclineClick() },
                    )
                    DSPrimaryButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(2132083175),
                        onClick = { otpViewModel.onBiometryAcceptClick() },
                    )
                }
            }
        }
    }
}
