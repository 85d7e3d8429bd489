package app.password

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import app.colors.AppDimens
import app.colors.ColorToken
import app.ui.components.AppTextField
import app.ui.components.DescriptionText
import app.ui.components.HeadingText
import app.ui.components.PlainText
import app.ui.components.SecondaryBody
import app.ui.components.SupportingText
import app.ui.components.TextButton
import app.ui.components.TimedToast
import app.ui.components.ToastDefaultColor
import app.ui.components.chipContainer
import app.ui.graphics.PainterResources
import app.ui.resources.StringResources
import app.ui.status.StatusText
import androidx.compose.foundation.text.KeyboardOptions

class SettingsScreen(
    val navigator: AddressDetails,
    val state: PasswordFormState,
) : ViewModel() {
    /**
     * Every control on this screen calls this same callback with no arguments. It defaults to a
     * no-op until the owner assigns it.
     */
    var onAction: () -> Unit = {}

    @Composable
    fun renderActionButton() {
        // The button is always enabled, so onAction runs on every tap whatever the field contents.
        chipContainer {
            TextButton(
                modifier = Modifier.fillMaxWidth(1f),
                enabled = true,
                text = StringResources.string(2132083691),
                onClick = { onAction() }
            )
        }
    }

    @Composable
    fun renderTextField() {
        AppTextField(
            modifier = Modifier.fillMaxWidth(1f),
            value = state.textValue.observe().value,
            label = StringResources.string(2132083688),
            visualTransformation = state.textTransformation.observe().value,
            keyboardOptions = KeyboardOptions(0, 7, 0, 113, 0),
            isError = state.textError.observe().value,
            supportingText = state.textSupportingText.observe().value?.let { message ->
                @Composable { isError: Boolean -> SupportingText(message(), isError) }
            },
            onValueChange = { onAction() },
            trailingIcon = {
                PlainText(
                    modifier = Modifier.padding(end = AppDimens.contentSpacing).clickable { onAction() },
                    text = state.textTrailingLabel.observe().value(),
                    color = ColorToken.clickableText.resolve()
                )
            },
            isEnabled = true
        )
    }

    /**
     * Same setup as renderTextField, reading the secondary state fields and its own label.
     */
    @Composable
    fun renderSecondaryField() {
        AppTextField(
            modifier = Modifier.fillMaxWidth(1f),
            value = state.secondaryValue.observe().value,
            label = StringResources.string(2132083689),
            visualTransformation = state.secondaryTransformation.observe().value,
            keyboardOptions = KeyboardOptions(0, 7, 0, 113, 0),
            isError = state.secondaryError.observe().value,
            supportingText = state.secondarySupportingText.observe().value?.let { message ->
                @Composable { isError: Boolean -> SupportingText(message(), isError) }
            },
            onValueChange = { onAction() },
            trailingIcon = {
                PlainText(
                    modifier = Modifier.padding(end = AppDimens.contentSpacing).clickable { onAction() },
                    text = state.secondaryTrailingLabel.observe().value(),
                    color = ColorToken.clickableText.resolve()
                )
            },
            isEnabled = true
        )
    }

    /**
     * Same setup as renderTextField, reading the third state fields and its own label.
     */
    @Composable
    fun renderThirdField() {
        AppTextField(
            modifier = Modifier.fillMaxWidth(1f),
            value = state.thirdValue.observe().value,
            label = StringResources.string(2132083690),
            visualTransformation = state.thirdTransformation.observe().value,
            keyboardOptions = KeyboardOptions(0, 7, 0, 113, 0),
            isError = state.thirdError.observe().value,
            supportingText = state.thirdSupportingText.observe().value?.let { message ->
                @Composable { isError: Boolean -> SupportingText(message(), isError) }
            },
            onValueChange = { onAction() },
            trailingIcon = {
                PlainText(
                    modifier = Modifier.padding(end = AppDimens.contentSpacing).clickable { onAction() },
                    text = state.thirdTrailingLabel.observe().value(),
                    color = ColorToken.clickableText.resolve()
                )
            },
            isEnabled = true
        )
    }

    @Composable
    fun renderContent() {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppDimens.contentSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // The fields appear top to bottom as third, secondary, then the text field, with the
            // status checks below them.
            renderThirdField()
            renderSecondaryField()
            renderTextField()
            renderToggles()
        }
    }

    @Composable
    fun renderWeightedRow() {
        Box {
            Column {
                // The callback runs during composition whenever the state flag is set.
                if (state.actionRequested.observe().value) {
                    onAction()
                }
                // The banner comes first in the column, so it sits above the heading and fields.
                renderTimedBanner()
                // weight(1f) gives this body all the height left after the banner and the action
                // button are measured, so the button stays at the bottom of the column.
                SecondaryBody(modifier = Modifier.weight(1f)) {
                    HeadingText(text = StringResources.string(2132083693))
                    DescriptionText(text = StringResources.string(2132083684))
                    renderContent()
                }
                renderActionButton()
            }
        }
    }

    /**
     * Each of the five checks shows its label with a met or unmet state taken from its own state
     * flag.
     */
    @Composable
    fun renderToggles() {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppDimens.listSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            StatusText(
                isMet = state.firstCheck.observe().value,
                label = StringResources.string(2132083948)
            )
            StatusText(
                isMet = state.secondCheck.observe().value,
                label = StringResources.string(2132083956)
            )
            StatusText(
                isMet = state.thirdCheck.observe().value,
                label = StringResources.string(2132083949)
            )
            StatusText(
                isMet = state.fourthCheck.observe().value,
                label = StringResources.string(2132083951)
            )
            StatusText(
                isMet = state.fifthCheck.observe().value,
                label = StringResources.string(2132083952)
            )
        }
    }

    @Composable
    fun renderTimedBanner() {
        // The toast stays visible for 2000 ms. Both showing it and dismissing it fire the same
        // onAction.
        TimedToast(
            visible = state.bannerVisible.observe().value,
            message = state.bannerMessage.observe().value?.invoke().orEmpty(),
            icon = PainterResources.painter(2131231318),
            durationMillis = 2000L,
            color = ToastDefaultColor,
            onDismiss = { onAction() },
            onShown = { onAction() }
        )
    }
}
