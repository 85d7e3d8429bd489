/*
 * Exposes the identity step's display values as ComputedStates over the repository's flows. Each
 * value is recomputed only when the flow it is built on emits. The names reach the caller through
 * form once submit sets isLoading.
 */
package app.telveren

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.util2.ComputedState
import app.util2.computedState
import fr.galrelor.R
import kotlinx.coroutines.flow.merge
import nameform.PersonName

/** What the identity step (SettingsViewModel) shows, derived from its [TelveRenRepository]. */
class TelveRenNavUiState(store: TelveRenRepository) {
    private val state = store.state

    val progress: ComputedState<Float> = state.progress.computedState { state.progress.value }

    /**
     * The lambda resolves the string resource when composed. Recomputing on hasError yields the
     * same text each time.
     */
    val title: ComputedState<@Composable () -> String> =
        state.hasError.computedState { val t: @Composable () -> String = { stringResource(R.string.insuredNameTitle) }; t }

    val subtitle: ComputedState<@Composable () -> String> =
        state.hasError.computedState { val t: @Composable () -> String = { stringResource(R.string.insuredNameLastNameIcon) }; t }

    val firstNameField: ComputedState<String> = state.firstName.computedState { state.firstName.value }

    val lastNameField: ComputedState<String> = state.lastName.computedState { state.lastName.value }

    /** Both birth names are needed to go on. */
    val isValid: ComputedState<Boolean> = merge(state.firstName, state.lastName).computedState {
        // Both names must contain a non-space character, so "Anne" with "  " gives false.
        state.firstName.value.isNotBlank() && state.lastName.value.isNotBlank()
    }

    /** The names, once submitted. */
    val form: ComputedState<PersonName?> = state.isLoading.computedState {
        // The names are read when isLoading changes. Edits made while it stays true do not refresh
        // form, since only isLoading triggers recomputation.
        if (state.isLoading.value) PersonName(state.firstName.value, state.lastName.value) else null
    }
}
