/*
 * Holds a ViewModel that draws a password-change form with three password fields, five rule-status
 * lines, a submit button and a toast banner. The form reads every displayed value from `state`
 * through `rememberComputed`. User input goes two ways: typing and submitting call action objects
 * built around this screen, while visibility taps and toast dismissal write straight into
 * `navigator.form`. `renderWeightedRow` is the root that composes all the other parts. `onAction`
 * must be assigned before `actionRequested` turns true, or the default no-op runs instead.
 */
package app.password

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.colors.AppDimens
import app.colors.ColorToken
import app.ui.components.CoreTextField
import app.ui.components.BodyText
import app.ui.components.HeadingText
import app.ui.components.PlainText
import app.ui.components.SecondaryBody
import app.ui.text.SupportingText
import app.ui.components.TextButton
import app.ui.components.showToast
import app.ui.components.ToastBackground
import app.ui.components.chipContainer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.resources.StatusTextComposables.StatusText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/**
 * Both constructor values are public so that the action objects, which receive this screen, can
 * reach the form data through them.
 */
class SettingsScreen(
    val navigator: SettingsSaver,
    val state: PasswordFormState,
) : ViewModel() {
    /**
     * Called once the password is saved, to leave the screen. It defaults to a no-op until the
     * owner assigns it.
     */
    var onAction: () -> Unit = {}

    /**
     * Wraps the single submit button in a chip container.
     */
    @Composable
    fun renderActionButton() {
        // The button is always enabled, so validation runs on every tap whatever the field contents.
        chipContainer {
            // The validation runs in `viewModelScope`, not a composition scope, so it is not
            // cancelled when the button leaves composition. Each tap starts its own coroutine.
            TextButton(
                modifier = Modifier.fillMaxWidth(1f),
                enabled = true,
                text = stringResource(2132083691),
                onClick = { viewModelScope.launch { PasswordValidationAction(this@SettingsScreen)() } }
            )
        }
    }

    /**
     * Draws the confirm-password field, which is bound to the `confirm*` values of `state`.
     */
    @Composable
    fun renderTextField() {
        // When the hint is null the field gets no supporting-text slot. Otherwise the message
        // lambda is invoked inside the slot, so the text is resolved during composition. `isError`
        // is the negation of the matching valid flag.
        CoreTextField(
            modifier = Modifier.fillMaxWidth(1f),
            value = state.confirmPassword.rememberComputed().value,
            label = stringResource(2132083688),
            visualTransformation = state.confirmFieldState.rememberComputed().value,
            keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, keyboardType = KeyboardType.Password),
            isError = !state.confirmPasswordValid.rememberComputed().value,
            supportingText = state.confirmPasswordHint.rememberComputed().value?.let { message ->
                @Composable { isError: Boolean -> SupportingText(message(), isError) }
            },
            onValueChange = { ConfirmPasswordChanged(this@SettingsScreen)(it) },
            trailingIcon = {
                PlainText(
                    modifier = Modifier.padding(end = AppDimens.contentSpacing).clickable { navigator.form.confirmPasswordVisible.update { !it } },
                    text = state.confirmVisibilityLabel.rememberComputed().value(),
                    color = ColorToken.clickableText.resolve()
                )
            },
            enabled = true
        )
    }

    /**
     * Draws the new-password field, using the same layout as the confirm field but bound to the
     * `new*` values.
     */
    @Composable
    fun renderSecondaryField() {
        CoreTextField(
            modifier = Modifier.fillMaxWidth(1f),
            value = state.newPassword.rememberComputed().value,
            label = stringResource(2132083689),
            visualTransformation = state.newFieldState.rememberComputed().value,
            keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, keyboardType = KeyboardType.Password),
            isError = !state.newPasswordValid.rememberComputed().value,
            supportingText = state.newPasswordHint.rememberComputed().value?.let { message ->
                @Composable { isError: Boolean -> SupportingText(message(), isError) }
            },
            onValueChange = { NewPasswordChanged(this@SettingsScreen)(it) },
            trailingIcon = {
                PlainText(
                    modifier = Modifier.padding(end = AppDimens.contentSpacing).clickable { navigator.form.newPasswordVisible.update { !it } },
                    text = state.newVisibilityLabel.rememberComputed().value(),
                    color = ColorToken.clickableText.resolve()
                )
            },
            enabled = true
        )
    }

    /**
     * Draws the current-password field, using the same layout but bound to the `current*` values.
     */
    @Composable
    fun renderThirdField() {
        CoreTextField(
            modifier = Modifier.fillMaxWidth(1f),
            value = state.currentPassword.rememberComputed().value,
            label = stringResource(2132083690),
            visualTransformation = state.currentFieldState.rememberComputed().value,
            keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, keyboardType = KeyboardType.Password),
            isError = !state.currentPasswordValid.rememberComputed().value,
            supportingText = state.currentPasswordHint.rememberComputed().value?.let { message ->
                @Composable { isError: Boolean -> SupportingText(message(), isError) }
            },
            onValueChange = { CurrentPasswordChanged(this@SettingsScreen)(it) },
            trailingIcon = {
                PlainText(
                    modifier = Modifier.padding(end = AppDimens.contentSpacing).clickable { navigator.form.currentPasswordVisible.update { !it } },
                    text = state.currentVisibilityLabel.rememberComputed().value(),
                    color = ColorToken.clickableText.resolve()
                )
            },
            enabled = true
        )
    }

    /**
     * Stacks the fields and the rule checklist with `contentSpacing` between them.
     */
    @Composable
    fun renderContent() {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppDimens.contentSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // On screen the current password comes first, then the new one, then its confirmation.
            renderThirdField()
            renderSecondaryField()
            renderTextField()
            renderToggles()
        }
    }

    /**
     * Root layout for the screen: the banner on top, a scrolling body section, and the button at
     * the bottom.
     */
    @Composable
    fun renderWeightedRow() {
        Box {
            Column {
                // The callback runs once each time the state flag becomes set.
                val actionRequested = state.actionRequested.rememberComputed().value
                // The effect is keyed on the flag. A change back to false restarts it without
                // calling anything, and a value that stays true across recompositions does not
                // call `onAction` again.
                LaunchedEffect(actionRequested) {
                    if (actionRequested) {
                        onAction()
                    }
                }
                renderTimedBanner()
                // `weight(1f)` gives this section the height left after the banner and button are
                // measured, which keeps the button at the bottom of the Column.
                SecondaryBody(modifier = Modifier.weight(1f)) {
                    HeadingText(text = stringResource(2132083693))
                    BodyText(text = stringResource(2132083684))
                    renderContent()
                }
                renderActionButton()
            }
        }
    }

    /**
     * Shows one status line per password rule, five in all, each bound to its own boolean in
     * `state`, with `listSpacing` between them.
     */
    @Composable
    fun renderToggles() {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppDimens.listSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            StatusText(
                status = state.hasValidLength.rememberComputed().value,
                text = stringResource(2132083948)
            )
            StatusText(
                status = state.hasUppercase.rememberComputed().value,
                text = stringResource(2132083956)
            )
            StatusText(
                status = state.hasLowercase.rememberComputed().value,
                text = stringResource(2132083949)
            )
            StatusText(
                status = state.hasDigit.rememberComputed().value,
                text = stringResource(2132083951)
            )
            StatusText(
                status = state.hasSpecialChar.rememberComputed().value,
                text = stringResource(2132083952)
            )
        }
    }

    /**
     * A null banner message is shown as an empty string. Both dismissal callbacks write `Idle`, so
     * the form resets however the toast ends.
     */
    @Composable
    fun renderTimedBanner() {
        // The toast stays visible for 2000 ms. Dismissing it puts the form back to Idle.
        showToast(
            visible = state.bannerVisible.rememberComputed().value,
            text = state.bannerMessage.rememberComputed().value?.invoke().orEmpty(),
            icon = painterResource(2131231318),
            duration = 2000L,
            background = ToastBackground,
            onToastNeedToBeDismissed = { navigator.form.state.value = ContactFormModel.State.Idle },
            onToastDismissed = { navigator.form.state.value = ContactFormModel.State.Idle }
        )
    }
}
