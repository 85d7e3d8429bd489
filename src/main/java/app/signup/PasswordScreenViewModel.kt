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
import app.ui.components.Chip
import app.ui.components.ColoredText
import app.ui.components.LinkText
import app.ui.components.OverflowText
import app.ui.components.SecondaryBody
import app.ui.components.TextButton
import app.ui.components.TextFieldWithPlaceholder
import app.ui.icons.backIcon
import app.ui.resources.StatusText
import androidx.compose.ui.res.stringResource

class PasswordScreenViewModel(
    val stateHolder: PasswordStateBundle,
    val uiState: PasswordFlows,
) : ViewModel() {

    /**
     * Both callbacks default to no-ops, so nothing happens until the owner assigns them.
     */
    var onPasswordEntered: (String) -> Unit = {}
    var onContinue: () -> Unit = {}

    @Composable
    fun PasswordScreen() {
        Column(modifier = Modifier.testTag("SignupPasswordView"), verticalArrangement = Arrangement.Top) {
            this@PasswordScreenViewModel.SubmitButton()
            // Weight 1f gives the body all height left over, which pins the back chip to the top
            // and the next bar to the bottom.
            this@PasswordScreenViewModel.PasswordBody(Modifier.weight(1f))
            this@PasswordScreenViewModel.NextButton()
        }

        // Leaving the step clears the stored signup flags before handing control back.
        if (uiState.stepCancelledFlow.collectAsState().value) {
            // The flags are reset before the callback runs, so whatever the callback starts
            // already sees them cleared.
            with(stateHolder.data) {
                passwordValidated = false
                reSignedUp = false
            }
            onContinue()
        }

        // Runs whenever this composes while the flow holds a non-null password, and clears the
        // same two flags as the cancel branch before passing the password on.
        uiState.validatedPasswordFlow.collectAsState().value?.let {
            with(stateHolder.data) {
                passwordValidated = false
                reSignedUp = false
            }
            onPasswordEntered(it)
        }
    }

    @Composable
    fun NextButton() {
        ButtonBar {
            TextButton(
                modifier = Modifier.fillMaxWidth().testTag("next"),
                text = stringResource(R.string.next),
                enabled = uiState.allRulesPassedFlow.collectAsState().value,
                onClick = remember(this@PasswordScreenViewModel) {
                    SignupPasswordNextClickAction(viewModel = this@PasswordScreenViewModel)
                }
            )
        }
    }


    @Composable
    fun SubmitButton() {
        Chip(
            label = stringResource(R.string.restart),
            icon = backIcon(),
            enabled = true,
            progress = uiState.progressFlow.collectAsState().value,
            onClick = remember(this) {
                SignupPasswordBackClickAction(viewModel = this@PasswordScreenViewModel)
            }
        )
    }

    @Composable
    fun PasswordBody(modifier: Modifier) {
        SecondaryBody(modifier, Arrangement.spacedBy(AppDimens.large)) {
            stringResource(R.string.password_instructions).OverflowText()
            stringResource(R.string.email_instructions).LinkText()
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
        TextFieldWithPlaceholder(
            modifier = Modifier.testTag("password"),
            textFieldState = uiState.passwordFlow.collectAsState().value,
            placeholder = stringResource(R.string.password_trimmed),
            trailingContent = {
                // Clickable label that toggles how the password is shown.
                val toggleModifier = Modifier
                    .padding(end = AppDimens.small)
                    .clickable(onClick = remember(this@PasswordScreenViewModel) {
                        PasswordVisibilityToggle(viewModel = this@PasswordScreenViewModel)
                    })
                val label = uiState.visibilityLabelFlow.collectAsState().value()
                ColoredText(label, toggleModifier, ColorToken.Link.color())
            },
            visualTransformation = uiState.visualTransformationFlow.collectAsState().value,
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.None
            ),
            singleLine = true,
            updateText = remember(this) { PasswordRuleUpdater(viewModel = this) }
        )
    }


    @Composable
    fun PasswordRequirements() {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.extraSmall)) {
            // Each row reads its own flow, so one requirement's status can change without the
            // others changing.
            uiState.lengthOkFlow.collectAsState().value.StatusText(stringResource(R.string.password_characters))
            uiState.upperCaseOkFlow.collectAsState().value.StatusText(stringResource(R.string.password_uppercase))
            uiState.lowerCaseOkFlow.collectAsState().value.StatusText(stringResource(R.string.password_lowercase))
            uiState.numberOkFlow.collectAsState().value.StatusText(stringResource(R.string.password_number))
            uiState.specialCharOkFlow.collectAsState().value.StatusText(stringResource(R.string.password_special))
        }
    }

}
