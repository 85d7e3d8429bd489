/*
 * Renders the name form screen in Compose and routes input back into the shared FormState.
 * showScreen stacks showProgress, showBody and showFooter; the fields write normalized text to
 * repository.state and read it back through FormStreams. Pressing Next calls clickNext, which sets
 * isSelected; showScreen then takes the resulting PersonName, clears isSelected and passes the
 * name to onSubmit. The host must assign onClear and onSubmit, which default to no-ops.
 */
package nameform

import fr.galrelor.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.lifecycle.ViewModel
import app.colors.AppDimens
import app.ui.components.Body
import app.ui.components.CoreTextField
import app.ui.components.ButtonBar
import app.ui.components.OverflowText
import app.ui.components.TextButton
import designsystem.DSTopBar
import icons.NavigationIcon

/**
 * View model for the name form in a nameform.
 * Uses the state of the name form repository and displays it.
 */
class NameFormViewModel(
    internal val repository: NameFormRepository,
    private val formState: FormStreams,
) : ViewModel() {
    /**
     * Host callbacks, no-ops until assigned: onClear runs from the top bar navigation icon,
     * onSubmit with each name taken in showScreen.
     */
    var onClear: () -> Unit = {}
    var onSubmit: (PersonName) -> Unit = {}

    @Composable
    fun showFooter() {
        ButtonBar {
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.insuredNameNext),
            ) {
                clickNext()
            }
        }
    }

    @Composable
    fun showBody(
        modifier: Modifier,
    ) {
        Body(
            modifier = modifier,
        ) {
            // titleState holds a composable lambda, so it is invoked here to resolve the string.
            OverflowText(text = formState.titleState.rememberComputed().value())

            Column(
                verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each keystroke is stored only after normalizeName, so the field shows the
                // normalized form: typing "jean-luc 2" displays "JEAN-LUC " with the digit
                // dropped.
                CoreTextField(
                    value = formState.firstNameState.rememberComputed().value,
                    onValueChange = {
                        repository.state.firstName.value = NameFormRepository.normalizeName(it)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.insuredNameFirstName),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Characters,
                        autoCorrectEnabled = false,
                    ),
                    singleLine = true,
                )

                // Same normalization as the first name; the icon text appears below this field
                // only while consentState (showErrors) is true, otherwise supportingText is null.
                CoreTextField(
                    value = formState.lastNameState.rememberComputed().value,
                    onValueChange = {
                        repository.state.lastName.value = NameFormRepository.normalizeName(it)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.insuredNameLastName),
                    supportingText = formState.consentState.rememberComputed().value.takeIf { it }
                        ?.run { ComposableLambdas.iconLambda },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Characters,
                        autoCorrectEnabled = false,
                    ),
                    singleLine = true,
                )
            }
        }
    }

    @Composable
    fun showProgress() {
        DSTopBar(
            title = stringResource(R.string.insuredNameTitle),
            navigationIcon = NavigationIcon,
            showNavigationIcon = true,
            progress = formState.progressState.rememberComputed().value,
            onNavigationClick = { onClear() },
        )
    }

    @Composable
    fun showScreen() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            showProgress()

            // weight(1f) lets the body take the height left between the top bar and the footer.
            showBody(modifier = Modifier.fillMaxWidth().weight(1f))

            showFooter()

            // isSelected is cleared before onSubmit so personState returns to null and the same
            // name is not submitted again on a later composition.
            formState.personState.rememberComputed().value?.also {
                repository.state.isSelected.value = false
                onSubmit(it)
            }
        }
    }
}
