package app.practitioner

import app.practitioner.PractitionerInfoState.PractitionerInfoUiState
import app.util2.ComputedState
import app.state.computedState

class PractitionerInfoStateHolder(val state: PractitionerInfoState) {

    /**
     * Exposes the current stateFlow value as a ComputedState for the UI.
     */
    val uiState: ComputedState<PractitionerInfoUiState> =
        computedState(state.stateFlow) { state.stateFlow.value }
}
