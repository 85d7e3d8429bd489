/*
 * Exposes the state flow as a ComputedState whose value is the flow's current UI state, for the
 * body to read.
 */
package app.practitioner

import app.practitioner.PractitionerInfoState.PractitionerInfoUiState
import app.util2.ComputedState
import app.util2.computedState

class PractitionerInfoStateHolder(val state: PractitionerInfoState) {

    /**
     * Reads state.stateFlow at construction, so the lateinit flow must already be set when this
     * holder is built.
     */
    val uiState: ComputedState<PractitionerInfoUiState> =
        state.stateFlow.computedState { state.stateFlow.value }
}
