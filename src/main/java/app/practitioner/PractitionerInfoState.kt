/*
 * Holds the screen's UI state as a mutable state flow over three cases: Loading, InfoAvailable
 * with a Practitioner, and InfoUnavailable.
 */
package app.practitioner

import kotlinx.coroutines.flow.MutableStateFlow

class PractitionerInfoState {
    sealed class PractitionerInfoUiState {
        data class InfoAvailable(val dto: Practitioner) : PractitionerInfoUiState()
        data object Loading : PractitionerInfoUiState()
        data object InfoUnavailable : PractitionerInfoUiState()
    }

    /**
     * Must be assigned before any read, or access throws UninitializedPropertyAccessException; the
     * factory sets it to Loading right after construction.
     */
    lateinit var stateFlow: MutableStateFlow<PractitionerInfoUiState>
}
