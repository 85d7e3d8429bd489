/*
 * Exposes the form flows as ComputedState values for the view model; each lambda reads the current
 * value of the flow that computedState is called on, and the title and person states turn that
 * value into a string resource or a submitted name.
 */
package nameform

import fr.galrelor.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.resources.StringProviders
import app.util2.ComputedState
import app.util2.computedState

/**
 * Values derived from the form state for display.
 */
class FormStreams(
    state: FormState,
    stringProviders: StringProviders,
) {
    val progressState = state.progress.computedState {
        val progress = state.progress.value
        progress
    }

    /**
     * A true showErrors picks insuredNameTip and false picks insuredNameTitle; wrapping
     * stringResource in a lambda defers it until the lambda is invoked inside composition.
     */
    val titleState: ComputedState<@Composable () -> String> = state.showErrors.computedState {
        val showErrors = state.showErrors.value
        val body = if (showErrors) {
            R.string.insuredNameTip
        } else {
            R.string.insuredNameTitle
        }
        val title: @Composable () -> String = { stringResource(body) }
        title
    }

    val firstNameState = state.firstName.computedState {
        val firstName = state.firstName.value
        firstName
    }

    val lastNameState = state.lastName.computedState {
        val lastName = state.lastName.value
        lastName
    }

    val consentState = state.showErrors.computedState {
        val showErrors = state.showErrors.value
        showErrors
    }

    /**
     * Null until isSelected turns true; then it pairs the current first and last names, e.g. JEAN
     * and DUPONT become PersonName(JEAN, DUPONT).
     */
    val personState = state.isSelected.computedState {
        val isSelected = state.isSelected.value
        if (isSelected) PersonName(
            firstName = state.firstName.value,
            lastName = state.lastName.value
        )
        else null
    }
}
