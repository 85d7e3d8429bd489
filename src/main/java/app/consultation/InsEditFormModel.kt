package app.consultation

import app.util2.ComputedState
import app.util2.computedState
import error.ErrorMessageMapper
import fr.galrelor.R
import kotlinx.coroutines.flow.merge

/**
 * What the INS edit screen (NameEntryViewModel) shows, worked out from the form state that InsEditLoader
 * loads and saves: the screen's phase, the save button, the birth first-name picker and the toasts.
 */
class InsEditFormModel(
    val state: InsEditState,
    private val messageMapper: ErrorMessageMapper,
) {
    private val changes = merge(
        state.status, state.dto, state.birthFirstName, state.usedFirstName, state.usedLastName, state.saved, state.error,
    )

    val screenState: ComputedState<FetchState> = changes.computedState {
        when {
            state.saved.value -> FetchState.Saved
            state.status.value == InsEditState.LoadStatus.Loading -> FetchState.Loading
            else -> FetchState.Editing
        }
    }
    /** Save is offered once a name differs from the loaded one, and not while saving. */
    val buttonEnabled: ComputedState<Boolean> = changes.computedState {
        DirtyCheck(this, state)() && state.status.value != InsEditState.LoadStatus.Saving
    }
    val buttonLoading: ComputedState<Boolean> = changes.computedState { state.status.value == InsEditState.LoadStatus.Saving }

    /** The birth first names the back end offers, and the one now chosen among them (-1 for none). */
    val names: ComputedState<List<String>> = changes.computedState { state.dto.value?.possibleBirthFirstName.orEmpty() }
    val selectedIndex: ComputedState<Int> = changes.computedState {
        state.dto.value?.possibleBirthFirstName.orEmpty().indexOf(state.birthFirstName.value)
    }
    val sheetVisible: ComputedState<Boolean> = changes.computedState { state.status.value == InsEditState.LoadStatus.FirstNamePicker }

    val toastVisible: ComputedState<Boolean> = changes.computedState { state.error.value != null }
    val toastMessage: ComputedState<Int> = changes.computedState {
        state.error.value?.let(messageMapper::map) ?: R.string.general_error_message
    }
    val secondaryToastVisible: ComputedState<Boolean> = changes.computedState { state.saved.value }

    /** The fields InsEditBodyContent shows; the birth first name is offered only when the INS allows it. */
    val canUpdateBirthFirstName: ComputedState<Boolean> = changes.computedState { state.dto.value?.requesterCanUpdateFirstName == true }
    val birthFirstName: ComputedState<String> = changes.computedState { state.birthFirstName.value }
    val usedFirstName: ComputedState<String> = changes.computedState { state.usedFirstName.value }
    val usedLastName: ComputedState<String> = changes.computedState { state.usedLastName.value }

    fun onPick(index: Int) {
        state.dto.value?.possibleBirthFirstName?.getOrNull(index)?.let { state.birthFirstName.value = it }
    }

    /** Closes the picker with the name picked. */
    fun onContinue() {
        state.status.value = InsEditState.LoadStatus.Loaded
    }

    fun onSheetVisibilityChanged(visible: Boolean) {
        if (!visible && state.status.value == InsEditState.LoadStatus.FirstNamePicker) {
            state.status.value = InsEditState.LoadStatus.Loaded
        }
    }

    enum class FetchState { Loading, Editing, Saved }
}
