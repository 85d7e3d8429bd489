/*
 * Renders a phone-number signup step in Jetpack Compose and writes user input back into the shared
 * signup state. Values that change are read from SignupPhonePresenter flows through
 * collectAsState, while edits, country picks and flag resets are written into state.state. Data
 * therefore leaves through the presenter and comes back in through the args object. Content
 * composes the top bar, input fields and next button in that order, then fires onDismiss or
 * onPhoneSelected depending on validatedFlow and countryLabelFlow. The host assigns the callbacks
 * after construction, and until then they do nothing.
 */
package signup.phone

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.colors.AppDimens
import app.colors.ColorToken
import app.ui.components.ButtonBar
import app.ui.components.LinkText
import app.ui.components.OverflowText
import app.ui.components.SecondaryBody
import app.ui.components.TextButton
import app.ui.components.CoreTextField
import designsystem.DSTopBar
import app.selronor.PhoneNumberTransformation
import app.phone2.PhoneNumberFormatter
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.res.stringResource
import com.hbb20.CountryCodePicker
import java.util.Locale
import kotlin.Unit

/**
 * Extends ViewModel but receives its args, presenter and formatter directly in the constructor,
 * and every composable below is a method that reads those same three objects.
 */
internal class PhoneSignupView(
    val state: PhoneSignupArgs,
    val uiState: SignupPhonePresenter,
    val formatter: PhoneNumberFormatter
) : ViewModel() {

    /**
     * Host-supplied callbacks that default to empty lambdas, so Content can call them safely
     * before the host assigns anything.
     */
    var onDismiss: () -> Unit = {}
    var onNext: () -> Unit = {}
    var onPhoneSelected: (String) -> Unit = {}

    @Composable
    fun NextButton() {
        ButtonBar {
            val text = stringResource(2132083958)
            // The click marks the number validated; Content then hands the formatted number to
            // onPhoneSelected. The button stays disabled while validFlow is false.
            TextButton(
                enabled = uiState.validFlow.collectAsState().value,
                text = text,
                onClick = { PhoneClickNextHandler(this@PhoneSignupView, 0).invoke() },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(tag = "next")
            )
        }
    }

    @Composable
    fun PhoneInputFields(modifier: Modifier) {
        SecondaryBody(modifier, Arrangement.spacedBy(AppDimens.large)) {
            OverflowText(stringResource(2132083960))
            LinkText(stringResource(2132083957))

            val context = LocalContext.current
            Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.small)) {
                // Country selector chip shown in front of the number field
                Row(
                    modifier = Modifier
                        .height(AppDimens.fieldHeight)
                        .background(
                            ColorToken.fieldBackground.resolve(),
                            RoundedCornerShape(AppDimens.small - 1.dp)
                        )
                        .border(1.dp, ColorToken.fieldBorder.resolve(), RoundedCornerShape(AppDimens.small))
                        .clip(RoundedCornerShape(AppDimens.small))
                        // hbb20's country dialog; the country picked becomes the selected one.
                        .clickable {
                            // A new CountryCodePicker is built on each tap and used only to open
                            // its dialog. The listener turns the chosen region code into a Locale
                            // with an empty language, for example Germany gives Locale("", "DE").
                            // It stores that as the selected country, which the number field's
                            // validity check reads on its next edit.
                            CountryCodePicker(context).apply {
                                setOnCountryChangeListener { this@PhoneSignupView.state.state.selectedCountry = Locale("", selectedCountryNameCode) }
                            }.launchCountrySelectionDialog()
                        }
                        .padding(horizontal = AppDimens.medium, vertical = AppDimens.small),
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The chip label comes from phoneTextFlow, not from the picked Locale, so it
                    // changes only when the presenter emits a new value.
                    LinkText(uiState.phoneTextFlow.collectAsState().value)

                    // The dial code is shown inside the country chip, next to the flag, only
                    // while dialCodeFlow is non-null.
                    uiState.dialCodeFlow.collectAsState().value?.let { error ->
                        LinkText(error)
                    }
                }

                // The field displays phoneFlow's value, and PhoneNumberTransformation reformats
                // only what is shown, using countryFlow's country. On each edit the text is
                // reduced to digits, so typing "555-0100" stores "5550100". Those digits are then
                // checked against the currently selected country, and the result replaces
                // isValidNumber, so validity is recomputed on every keystroke.
                CoreTextField(
                    modifier = Modifier.testTag("phone"),
                    value = uiState.phoneFlow.collectAsState().value,
                    enabled = true,
                    label = stringResource(2132083959),
                    visualTransformation = PhoneNumberTransformation(
                        country = uiState.countryFlow.collectAsState().value,
                        phoneUtil = formatter
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    onValueChange = { value ->
                        val number = value.filter(Char::isDigit)
                        state.state.phone = number
                        val nationalNumber = state.resources.isValidNumber(
                            number,
                            state.state.selectedCountry
                        )
                        state.state.isValidNumber = nationalNumber
                    },
                    keyboardActions = KeyboardActions {

                    }
                )
            }
        }
    }

    @Composable
    fun Title() {
        // Progress for the top bar comes from progressFlow. The back arrow routes to onDismiss,
        // the same callback Content uses after validation.
        val progress = uiState.progressFlow.collectAsState().value

        DSTopBar(
            title = stringResource(2132083922),
            navigationIcon = Icons.Filled.ArrowBack,
            showNavigationIcon = true,
            progress = progress,
            onNavigationClick = { onDismiss() },
        )
    }

    @Composable
    fun Content() {
        // PhoneInputFields gets weight 1f, so it fills the leftover height and keeps NextButton
        // below it at the bottom of the column.
        Column(modifier = Modifier.testTag("SignupPhoneView")) {
            Title()
            PhoneInputFields(Modifier.weight(1f))
            NextButton()
            // These checks run during composition, so the flag writes and the callback repeat on
            // every recomposition in which validatedFlow is still true.
            if (uiState.validatedFlow.collectAsState().value) {
                // Reset the pending flags before leaving the screen
                state.state.isPhoneValidated = false
                state.state.stepCancelled = false
                onDismiss()
            }
            // A non-null countryLabelFlow value triggers the same flag reset and then passes that
            // value to onPhoneSelected, while null does nothing. Both this branch and the one
            // above can fire in the same composition.
            uiState.countryLabelFlow.collectAsState().value?.let { name ->
                state.state.isPhoneValidated = false
                state.state.stepCancelled = false
                onPhoneSelected(name)
            }
        }
    }
}
