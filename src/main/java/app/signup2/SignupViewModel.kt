/*
 * Builds the signup personal-details screen in Compose and passes user input to SignupPresenter.
 * The composables read SignupInfoState flows through collectAsState, so the screen redraws when
 * those flows emit. Field edits and form or sheet button clicks go to nav methods instead of
 * changing state here. Screen is the entry point: it wraps Content (Header, the form with its
 * terms checkbox, Footer) in a modal sheet that holds ConsentSheet, and shows an error toast. A
 * cancel flag leads to onBack and a non-null submission leads to onResult, each after the step is
 * set back to Default.
 */
package app.signup2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.colors.AppDimens
import app.colors.AppTypography
import app.colors.ColorToken
import app.text.addTaggedStyle
import app.ui.components.BodyText
import app.ui.components.CheckboxWithLabel
import app.ui.components.DSBottomSheet
import app.ui.components.HeadlineText
import app.ui.components.SecondaryBody
import app.ui.components.ButtonBar
import app.ui.components.ColoredText
import app.ui.components.CoreTextField
import app.ui.components.SheetHeader
import app.ui.components.TextFieldSupportingText
import app.ui.components.showToast
import bottomsheet.rememberBottomSheetState
import designsystem.DSModalBottomSheetLayout
import designsystem.DSPrimaryButton
import designsystem.DSSecondaryButton
import designsystem.DSTopBar
import app.selronor.ExpiryDateTransformation

// TYPE: ViewModel
// ROLE: Signup info step: personal details form, consent bottom sheet and error toast.
class SignupViewModel(
    val nav: SignupPresenter,
    val uiState: SignupInfoState,
) : ViewModel() {

    /**
     * Both callbacks default to no-ops, so back and result events are dropped until a caller
     * assigns them. The lambdas below read these properties when they run, so a later assignment
     * still takes effect.
     */
    var onBack: () -> Unit = {}
    var onResult: (SignupInfoSnapshot) -> Unit = {}

    // ── Header ────────────────────────────────────────────────────────────────

    @Composable
    fun Header() {
        // The progress bar value comes from the collected progress flow. The back arrow calls
        // whatever onBack holds at click time.
        DSTopBar(
            title              = stringResource(2132083922),
            navigationIcon     = Icons.AutoMirrored.Filled.ArrowBack,
            showNavigationIcon = true,
            progress           = uiState.progress.collectAsState().value,
            onNavigationClick  = { onBack() },
        )
    }

    // ── Footer ────────────────────────────────────────────────────────────────

    @Composable
    fun Footer() {
        // Each click builds a new SignupNextClickHandler for this view model and runs onNextClick
        // in a coroutine launched in viewModelScope.
        ButtonBar {
            // The button is disabled while the e-mail is being checked (SendOtp step). The click
            // runs SignupNextClickHandler.
            DSPrimaryButton(
                modifier    = Modifier.fillMaxWidth().testTag("next"),
                text        = stringResource(2132083935),
                enabled     = !uiState.isSendOtpStep.collectAsState().value,
                onClick     = { viewModelScope.launch { SignupNextClickHandler(this@SignupViewModel).onNextClick() } },
            )
        }
    }

    // ── Form Fields ───────────────────────────────────────────────────────────

    @Composable
    fun InfoFields() {
        // Each field shows the current flow value and sends edits to nav rather than writing
        // state. The supporting-text flows hold something that is called to produce the text, and
        // the lambda's own argument is passed on with it.
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.SpaceS)) {
            // This field shows uiState.phoneNumber, and its edits go to nav.onEmailChange.
            CoreTextField(
                modifier             = Modifier.testTag("email"),
                value                = uiState.phoneNumber.collectAsState().value,
                label                = stringResource(2132083931),
                supportingText       = { TextFieldSupportingText(uiState.phoneNumberLabel.collectAsState().value(), it) },
                isError              = uiState.phoneNumberIsError.collectAsState().value,
                keyboardOptions      = KeyboardOptions(keyboardType = KeyboardType.Email),
                onValueChange        = { nav.onEmailChange(it) },
            )
            // The Words capitalization option asks the keyboard to capitalise each word. The typed
            // value still comes only from uiState.firstName.
            CoreTextField(
                modifier             = Modifier.testTag("firstName"),
                value                = uiState.firstName.collectAsState().value,
                label                = stringResource(2132083932),
                supportingText       = { TextFieldSupportingText(uiState.firstNameLabel.collectAsState().value(), it) },
                isError              = uiState.firstNameIsError.collectAsState().value,
                keyboardOptions      = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
                onValueChange        = { nav.onFirstNameChange(it) },
            )
            // Mirrors the first-name field but is bound to the last-name flows and
            // nav.onLastNameChange.
            CoreTextField(
                modifier             = Modifier.testTag("lastName"),
                value                = uiState.lastName.collectAsState().value,
                label                = stringResource(2132083933),
                supportingText       = { TextFieldSupportingText(uiState.lastNameLabel.collectAsState().value(), it) },
                isError              = uiState.lastNameIsError.collectAsState().value,
                keyboardOptions      = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
                onValueChange        = { nav.onLastNameChange(it) },
            )
            // ExpiryDateTransformation changes only how the text is displayed. The stored
            // birthDateText and the value sent to nav.onBirthDateChange stay as typed.
            // KeyboardActions(onAny = {}) makes every IME action do nothing, and the placeholder
            // flow's value is called to get its text.
            CoreTextField(
                modifier             = Modifier.testTag("birthDate"),
                value                = uiState.birthDateText.collectAsState().value,
                label                = stringResource(2132083923),
                supportingText       = { TextFieldSupportingText(uiState.birthDateSupportingText.collectAsState().value(), it) },
                placeholder          = uiState.datePlaceholder.collectAsState().value(),
                isError              = uiState.dateIsError.collectAsState().value,
                keyboardOptions      = KeyboardOptions(keyboardType = KeyboardType.Number),
                keyboardActions      = KeyboardActions(onAny = {}),
                visualTransformation = ExpiryDateTransformation(),
                onValueChange        = { nav.onBirthDateChange(it) },
            )
        }
    }

    // ── Screen ────────────────────────────────────────────────────────────────

    @Composable
    fun Screen() {
        // Sheet visibility follows isConsentStep. The callback passes each visibility change it
        // receives to nav.onConsentSheetVisibleChange, so closing the sheet by gesture reaches the
        // presenter.
        val sheetState = rememberBottomSheetState(
            uiState.isConsentStep.collectAsState().value,
            { nav.onConsentSheetVisibleChange(it) },
        )
        // The form is the content behind the sheet and ConsentSheet is the sheet body, so both are
        // composed under one layout.
        DSModalBottomSheetLayout(
            content      = { Content() },
            sheetState   = sheetState,
            sheetContent = { ConsentSheet() },
        )

        // The toast is visible whenever hasErrorState is true.
        val isToastVisible = uiState.hasErrorState.collectAsState().value
        // When errorCode is null the toast text is the empty string. Otherwise it is the string
        // resource with that id. The two dismiss paths go to different presenter methods:
        // nav.onToastRetry and nav.onToastTimeout.
        showToast(
            visible         = isToastVisible,
            text            = uiState.errorCode.collectAsState().value?.let { stringResource(it) } ?: "",
            icon            = painterResource(2131231318),
            background      = ColorToken.error.resolve(),
            onToastNeedToBeDismissed = { nav.onToastRetry() },
            onToastDismissed = { nav.onToastTimeout() },
        )

        // The flag is read during composition, so this block runs on every composition while
        // isCancelStep stays true.
        if (uiState.isCancelStep.collectAsState().value) {
            // The step is moved to Default before control goes to onBack.
            nav.viewModel.navigate(SignupInfoData.Step.Default)
            onBack()
        }

        // A non-null submission means the form is complete. The snapshot is passed out once the
        // step is reset.
        val snapshot = uiState.submission.collectAsState().value
        if (snapshot != null) {
            // This mirrors the cancel path: reset the step first, then hand the snapshot to
            // onResult.
            nav.viewModel.navigate(SignupInfoData.Step.Default)
            onResult(snapshot)
        }
    }

    // ── Consent Info View ─────────────────────────────────────────────────────

    @Composable
    fun ConsentInfoView(modifier: Modifier) {
        // The modifier from Content is applied here, so this section takes the weighted height
        // between header and footer.
        SecondaryBody(
            modifier            = modifier,
            verticalArrangement = Arrangement.spacedBy(AppDimens.SpaceL),
        ) {
            HeadlineText(text = stringResource(2132083937))
            BodyText(text = stringResource(2132083936))
            // The form fields sit between the intro text and the terms checkbox, inside the same
            // spaced column.
            InfoFields()
            // The checked state comes only from termsAccepted. The click sends no value, so
            // toggling is left to nav.onTermsClick.
            CheckboxWithLabel(
                text        = stringResource(2132083934),
                checked     = uiState.termsAccepted.collectAsState().value,
                onClick     = { nav.onTermsClick() },
            )
        }
    }

    // ── Content ───────────────────────────────────────────────────────────────

    @Composable
    fun Content() {
        Column(modifier = Modifier.testTag("SignupInfoView")) {
            Header()
            // weight(1f) gives this section all the height that Header and Footer leave over.
            ConsentInfoView(Modifier.weight(1f))
            Footer()
        }
    }

    // ── Consent Bottom Sheet ──────────────────────────────────────────────────

    @Composable
    fun ConsentSheet() {
        DSBottomSheet {
            // The close icon and the secondary button below both call nav.onConsentBack.
            SheetHeader(
                title       = stringResource(2132083930),
                icon        = painterResource(2131231212),
                onCloseClick = { nav.onConsentBack() },
            )
            Column(
                modifier            = Modifier.padding(AppDimens.SpaceS).testTag("ConsentBS"),
                verticalArrangement = Arrangement.spacedBy(AppDimens.SpaceM),
            ) {
                Column {
                    // LocalContext can only be read during composition, so it is captured here for
                    // the click lambdas, which run outside composition.
                    val context = LocalContext.current
                    BodyText(text = stringResource(2132083929))
                    // Each click builds a new OpenExternalLink with the captured context and
                    // invokes it right away.
                    ConsentLinkRow(
                        text    = stringResource(2132083925),
                        onClick = { OpenExternalLink(context)() },
                    )
                    // Same as the row above, but it uses OpenExternalLinkAlt.
                    ConsentLinkRow(
                        text    = stringResource(2132083926),
                        onClick = { OpenExternalLinkAlt(context)() },
                    )
                }
                Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.SpaceS)) {
                    DSSecondaryButton(
                        modifier    = Modifier.weight(1f),
                        text        = stringResource(2132083928),
                        onClick     = { nav.onConsentBack() },
                    )
                    // Only this button calls nav.onConsentAccepted. Back and close both call
                    // onConsentBack.
                    DSPrimaryButton(
                        modifier    = Modifier.weight(1f).testTag("consent"),
                        text        = stringResource(2132083927),
                        onClick     = { nav.onConsentAccepted() },
                    )
                }
            }
        }
    }

    /**
     * Draws a bullet followed by a clickable link-coloured line. Any tap on the text calls
     * onClick, whatever the offset.
     */
    @Composable
    fun ConsentLinkRow(text: String, onClick: () -> Unit) {
        Row {
            val linkColor = ColorToken.Link
            ColoredText(
                text  = " \u2022 ",
                color = linkColor.resolve(),
            )
            // The same link colour is used for the bullet and for the span style.
            val linkStyle = SpanStyle(color = linkColor.resolve())

            // Each format argument gets the link style, tagged with its index.
            val format = "%1\$s"
            val args = arrayOf(text)
            // With one argument and the format "%1$s", the formatted string equals text.
            val formatted = String.format(format, *args)
            // Each placeholder is searched for in the format string, not in the result. Here the
            // only placeholder is at 0, so for text "Terms" start is 0 and the range is
            // IntRange(0, 5).
            val ranges = args.mapIndexed { index, arg ->
                val start = format.indexOf("%${index + 1}\$s")
                IntRange(start, start + arg.length)
            }
            val builder = AnnotatedString.Builder()
            builder.append(formatted)
            // Each range is styled with linkStyle and tagged with its index as a string. With one
            // argument the only tag is "0".
            ranges.forEachIndexed { index, range ->
                builder.addTaggedStyle(linkStyle, index.toString(), range)
            }

            // The onClick here ignores the tapped offset and the tags, and just calls onClick.
            ClickableText(
                text    = builder.toAnnotatedString(),
                style   = AppTypography.BodyStyle,
                onClick = { onClick() },
            )
        }
    }
}
