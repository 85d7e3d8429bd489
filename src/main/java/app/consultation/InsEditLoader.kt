/*
 * Drives loading and saving for the name form through the shared InsEditState that the UI
 * observes. load fills the state from the repository, and save sends the edited names and then
 * refreshes the stored snapshot. reset clears the save outcome before another attempt.
 */
package app.consultation

import fr.galrelor.openapi.identity.model.NHIResponseDto
import app.identity.NhiRepository

class InsEditLoader(
    val state: InsEditState,
    val patientId: String,
    val repository: NhiRepository,
    val mapper: (NHIResponseDto) -> InsEditDto,
) {
    suspend fun load() {
        val result = runCatching {
            state.status.value = InsEditState.LoadStatus.Loading
            // A null result from fetchNhi throws here and, like any repository failure, ends in
            // the Error status.
            state.populate(repository.fetchNhi(patientId, mapper)!!)
            state.status.value = InsEditState.LoadStatus.Loaded
        }
        result.onFailure {
            state.status.value = InsEditState.LoadStatus.Error
        }
    }

    suspend fun save() {
        state.status.value = InsEditState.LoadStatus.Saving
        val result = runCatching {
            repository.createNhi(state.toPatientNamesDto())
            // Keep the loaded values in line with what was just saved.
            state.dto.value = state.dto.value?.copy(
                birthFirstName = state.birthFirstName.value,
                usedFirstName = state.usedFirstName.value,
                usedLastName = state.usedLastName.value,
            )
            state.saved.value = true
        }
        result.onFailure {
            state.error.value = it
        }
        // Runs after both success and failure, so a failed save leaves the status at Loaded and is
        // reported only through error.
        state.status.value = InsEditState.LoadStatus.Loaded
    }

    fun reset() {
        state.error.value = null
        state.saved.value = false
    }
}
