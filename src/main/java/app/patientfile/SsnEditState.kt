/*
 * Holds the form for editing a social security number as separate flows. dtoState keeps the loaded
 * snapshot, ssnState, hasCoverage and isAllowed keep the edited values, and uiState tracks
 * progress. applyDto must run after loading, so the edits start equal to the snapshot and
 * combinedValid reads false.
 */
package app.patientfile

import app.session.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import java.util.UUID

class SsnEditState(
    val patientFileId: UUID?,
    val sessionStore: SessionStore
) {

    val uiState = MutableStateFlow<UiState>(UiState.LoadingState)
    val ssnState = MutableStateFlow("")
    val dtoState = MutableStateFlow<SsnEditDto?>(null)
    val completed = MutableStateFlow(false)
    val hasCoverage = MutableStateFlow(false)
    val isAllowed = MutableStateFlow(true)

    // Emits true as soon as any edited value differs from the loaded one.
    val combinedValid = combine(
        combine(dtoState, ssnState) { dto, value -> dto?.ssn != value },
        combine(dtoState, hasCoverage) { dto, value -> dto?.beneficiaryFlag != value },
        combine(dtoState, isAllowed) { dto, value -> dto?.coverageFlag != value },
    ) { flags -> flags.any { it } }

    var ssn: String? = null

    fun applyDto(dto: SsnEditDto) {
        ssnState.value = dto.ssn
        hasCoverage.value = dto.beneficiaryFlag
        isAllowed.value = dto.coverageFlag
        // The snapshot is set after the fields, and then every comparison is false.
        dtoState.value = dto
        uiState.value = UiState.ReadyState
    }

    /**
     * FailureState reports a failed load, and ErrorState reports a failed save.
     */
    sealed class UiState {
        data object LoadingState : UiState()
        data object ReadyState : UiState()
        data class FailureState(val errorCause: Throwable) : UiState()
        data object SubmittingState : UiState()
        data object SubmittedState : UiState()
        data class ErrorState(val errorCause: Throwable) : UiState()
    }
}
