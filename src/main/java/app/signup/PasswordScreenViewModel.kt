/*
 * Password step of the signup flow: a ViewModel that also draws its own Compose screen from the
 * flows in PasswordFlows and writes user choices back into PasswordStateBundle. The root
 * composable stacks a top bar, the instructions with the password form, and a Next button, then
 * watches two flows to leave the step. Text edits go to PasswordRuleUpdater, and the Next and back
 * clicks go to separate action classes that each receive this ViewModel.
 */
package app.signup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.ViewModel
import fr.galrelor.R
import app.colors.AppDimens
import app.colors.ColorToken
import app.ui.components.ButtonBar
import app.ui.components.ColoredText
import app.ui.components.LinkText
import app.ui.components.OverflowText
import app.ui.components.SecondaryBody
import app.ui.components.TextButton
import app.ui.components.CoreTextField
import designsystem.DSTopBar
import icons.NavigationIcon
import app.ui.resources.StatusTextComposables.StatusText
import androidx.compose.ui.res.stringResource

class PasswordScreenViewModel(
    val stateHolder: PasswordStateBundle,
    val uiState: PasswordFlows,
) : ViewModel() {

    /**
     * Both callbacks start as no-ops, so the host must assign them before a cancel or a validated
     * password can reach it.
     */
    var onPasswordEntered: (String) -> Unit = {}
    var onContinue: () -> Unit = {}

    @Composable
    fun PasswordScreen() {
        Column(modifier = Modifier.testTag("SignupPasswordView"), verticalArrangement = Arrangement.Top) {
            this@PasswordScreenViewModel.SubmitButton()
            // Weight 1f lets the body take all height left between the top bar and the Next
            // button.
            this@PasswordScreenViewModel.PasswordBody(Modifier.weight(1f))
            this@PasswordScreenViewModel.NextButton()
        }

        // Leaving the step clears the stored signup flags before handing control back.
        if (uiState.stepCancelledFlow.collectAsState().value) {
            with(stateHolder.data) {
                passwordValidated = false
                stepCancelled = false
            }
            onContinue()
        }

        // These checks run during composition, so a callback fires again on every recomposition
        // while the flow still holds a value. Both flags are reset first, as in the cancel branch,
        // and then the validated password is handed out.
        uiState.validatedPasswordFlow.collectAsState().value?.let {
            with(stateHolder.data) {
                passwordValidated = false
                stepCancelled = false
            }
            onPasswordEntered(it)
        }
    }

    @Composable
    fun NextButton() {
        ButtonBar {
            // The button is enabled only while allRulesPassedFlow is true. The click lambda is
            // remembered per ViewModel, and each click builds a new SignupPasswordNextClickAction
            // and runs it.
            TextButton(
                modifier = Modifier.fillMaxWidth().testTag("next"),
                text = stringResource(R.string.next),
                enabled = uiState.allRulesPassedFlow.collectAsState().value,
                onClick = remember(this@PasswordScreenViewModel) {
                    { SignupPasswordNextClickAction(this@PasswordScreenViewModel).invoke() }
                }
            )
        }
    }


    @Composable
    fun SubmitButton() {
        // Progress comes from progressFlow. The navigation icon runs SignupPasswordBackClickAction
        // rather than acting directly.
        DSTopBar(
            title = stringResource(R.string.restart),
            navigationIcon = NavigationIcon,
            showNavigationIcon = true,
            progress = uiState.progressFlow.collectAsState().value,
            onNavigationClick = remember(this) {
                { SignupPasswordBackClickAction(this@PasswordScreenViewModel).invoke() }
            }
        )
    }

    @Composable
    fun PasswordBody(modifier: Modifier) {
        SecondaryBody(modifier, Arrangement.spacedBy(AppDimens.large)) {
            OverflowText(stringResource(R.string.password_instructions))
            LinkText(stringResource(R.string.email_instructions))
            PasswordForm()
        }
    }

    @Composable
    fun PasswordForm() {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.small)) {
            PasswordField()
            PasswordRequirements()
        }

    }

    @Composable
    fun PasswordField() {
        // The field only shows passwordFlow and sends every edit to PasswordRuleUpdater, so the
        // text changes only if that updater feeds it back into the flow.
        CoreTextField(
            modifier = Modifier.testTag("password"),
            value = uiState.passwordFlow.collectAsState().value,
            label = null,
            placeholder = stringResource(R.string.password_trimmed),
            trailingIcon = {
                // Clickable label that toggles how the password is shown.
                val toggleModifier = Modifier
                    .padding(end = AppDimens.small)
                    .clickable(onClick = remember(this@PasswordScreenViewModel) {
                        { stateHolder.data.obfuscation = !stateHolder.data.obfuscation }
                    })
                val label = uiState.obfuscationLabelFlow.collectAsState().value()
                ColoredText(label, toggleModifier, ColorToken.Link.resolve())
            },
            visualTransformation = uiState.obfuscationIconFlow.collectAsState().value,
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.None
            ),
            singleLine = true,
            onValueChange = remember(this) { PasswordRuleUpdater(holder = this) }
        )
    }


    @Composable
    fun PasswordRequirements() {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.extraSmall)) {
            // Each row shows the state of one rule flow, in this order: length, uppercase,
            // lowercase, digit and special character.
            StatusText(uiState.lengthOkFlow.collectAsState().value, stringResource(R.string.password_characters))
            StatusText(uiState.upperCaseOkFlow.collectAsState().value, stringResource(R.string.password_uppercase))
            StatusText(uiState.lowerCaseOkFlow.collectAsState().value, stringResource(R.string.password_lowercase))
            StatusText(uiState.numberOkFlow.collectAsState().value, stringResource(R.string.password_number))
            StatusText(uiState.specialCharOkFlow.collectAsState().value, stringResource(R.string.password_special))
        }
    }

}
