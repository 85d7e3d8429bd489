/*
 * Receives practitioners emitted by LoadPractitionerInfo and publishes each as InfoAvailable on
 * the shared state flow, replacing Loading or any earlier value.
 */
package app.practitioner

import app.practitioner.PractitionerInfoState.PractitionerInfoUiState
import kotlinx.coroutines.flow.FlowCollector

class PractitionerInfoCollector(private val controller: PractitionerInfoController) : FlowCollector<Practitioner> {
    override suspend fun emit(value: Practitioner) {
        controller.state.stateFlow.emit(PractitionerInfoUiState.InfoAvailable(value))
    }
}
