/*
 * Builds the one-time-code login screen in Compose on top of LoginOtpViewModel and OtpViewState.
 * renderContent is the entry point. It wraps a modal bottom sheet whose sheet and body come from
 * LoginBottomSheetLambda and LoginContentLambda, which call back into renderBottomSheet,
 * renderHeader, renderSecondaryBody and renderNextButton; a snackbar sits beside the sheet.
 * Display values are read from viewState through rememberComputed, while user actions write to
 * otpViewModel.state or launch work in viewModelScope. The owner assigns onResult and onDismiss,
 * which renderContent calls after resetting the screen status to Ready.
 */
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
import androidx.lifecycle.viewModelScope
import app.session.Session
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
import kotlinx.coroutines.launch
import theme.Spacing

class LoginViewModel(
    val otpViewModel: LoginOtpViewModel,
    val viewState: OtpViewState,
) : ViewModel() {

    /**
     * Receives the Session read from errorState once it is non-null; it is a no-op until the owner
     * assigns it.
     */
    var onResult: (Session) -> Unit = {}
    /**
     * Called when closeRequested is true; it is a no-op until assigned.
     */
    var onDismiss: () -> Unit = {}

    @Composable
    fun renderNextButton() {

        DSButtonContainer {
            // Enablement follows isTimerVisible, and the spinner shows while isCodeValid is false;
            // a click launches OtpSubmitAction in viewModelScope rather than in a composition
            // scope.
            DSPrimaryButton(
                modifier = Modifier.fillMaxWidth().testTag("next"),
                text = stringResource(2132083213),
                enabled = viewState.isTimerVisible.rememberComputed().value,
                loading = !viewState.isCodeValid.rememberComputed().value,
                onClick = { viewModelScope.launch { OtpSubmitAction(this@LoginViewModel).submit() } },
            )
        }
    }

    @Composable
    fun renderHeader() {

        DSTopBar(
            title = stringResource(2132083207),
            navigationIcon = NavigationIcon,
            showNavigationIcon = true,
            progress = viewState.progressValue.rememberComputed().value,
            onNavigationClick = {
                otpViewModel.analytics.logEvent("LoginWriteOTPClickBack")
                otpViewModel.state.screenState.value = OtpState.ScreenStatus.Done
            },
        )
    }

    @Composable
    fun renderContent() {

        Box {
            // Sheet visibility follows isLoading; when the callback receives false, the refusal
            // runs with autoLogin false, and BiometryRefuseLambda still ignores it unless the
            // status is Loading.
            val sheetState = rememberBottomSheetState(
                viewState.isLoading.rememberComputed().value,
                { if (!it) viewModelScope.launch { BiometryRefuseLambda(this@LoginViewModel, false).invoke(this) } },
            )
            DSModalBottomSheetLayout(
                sheetContent = { LoginBottomSheetLambda(this@LoginViewModel).invoke() },
                sheetState = sheetState,
                content = { LoginContentLambda(this@LoginViewModel).invoke() },
            )
            // Dismissing the snackbar and pressing its action both just clear the loading flags.
            DSSnackbar(
                visible = viewState.isError.rememberComputed().value,
                message = viewState.descriptionText.rememberComputed().value(),
                icon = null,
                backgroundColor = viewState.indicatorColor.rememberComputed().value,
                onDismiss = { otpViewModel.clearLoadingFlags() },
                onAction = { otpViewModel.clearLoadingFlags() },
            )
            // The status is set to Ready before onDismiss runs, and this check repeats on every
            // composition while closeRequested stays true.
            if (viewState.closeRequested.rememberComputed().value) {
                otpViewModel.state.screenState.value = OtpState.ScreenStatus.Ready
                onDismiss()
            }
            // A non-null errorState is the Session that ends the flow: the status is reset to
            // Ready and the Session is passed to onResult.
            val result = viewState.errorState.rememberComputed().value
            if (result != null) {
                otpViewModel.state.screenState.value = OtpState.ScreenStatus.Ready
                onResult(result)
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
                text = viewState.titleText.rememberComputed().value(),
            )
            DSTextField(
                modifier = Modifier.testTag("otpTextInput"),
                value = viewState.phoneText.rememberComputed().value,
                label = stringResource(2132083216),
                supportingText = viewState.buttonText.rememberComputed().value(),
                isError = viewState.isButtonEnabled.rememberComputed().value,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                onValueChange = {
                    if (it.length <= 6) {
                        // The length check runs on the raw input before non-digits are stripped:
                        // "12a4" (4 characters) stores "124", while a 7-character paste is ignored
                        // and the old value stays.
                        otpViewModel.state.phoneNumber.value = it.filter { c -> c.isDigit() }
                        // Every accepted edit clears isVerified, so an earlier verification does
                        // not carry over to a changed code.
                        otpViewModel.state.isVerified.value = false
                    }
                },
            )
            // The label is the text of resendLabel, and a click launches LoginStartLambda to
            // request a new code.
            DSTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = viewState.resendLabel.rememberComputed().value().text,
                enabled = viewState.isResendButtonEnabled.rememberComputed().value,
                onClick = { viewModelScope.launch { LoginStartLambda(this@LoginViewModel).invoke(this) } },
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
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Spacing.padding),
                ) {
                    // Declining goes through BiometryRefuseLambda, so it only takes effect while
                    // the status is Loading.
                    DSSecondaryButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(2132083176),
                        onClick = { viewModelScope.launch { BiometryRefuseLambda(this@LoginViewModel, false).invoke(this) } },
                    )
                    // Accepting calls submitAuthentication(true) directly, with no status check,
                    // unlike the decline path.
                    DSPrimaryButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(2132083175),
                        onClick = { otpViewModel.submitAuthentication(true) },
                    )
                }
            }
        }
    }
}
