/*
 * Drives loading and saving of the coverage form through a shared SsnEditState. load reads the
 * patient file, fetches coverage and fills the state. submit builds the number to send, and save
 * pushes it. Each step publishes its outcome as a UiState, and caught exceptions become state
 * instead of being rethrown.
 */
package app.patientfile

import app.model.SocialSecurityNumber
import app.identity.HealthInsuranceClient
import app.identity.PatientFileRepository
import app.patientfile.SsnEditState.UiState
import fr.galrelor.openapi.dialogue.model.PatientFileDto
import fr.galrelor.openapi.identity.model.HealthInsuranceCoverageDto

class SsnEditSaver(
    val state: SsnEditState,
    val gateway: PatientFileRepository,
    val repository: HealthInsuranceClient,
    val mapper: (HealthInsuranceCoverageDto) -> SsnEditDto
) {

    val converter: (PatientFileDto) -> String = PatientFileSelector(0)

    suspend fun load() {
        try {
            state.uiState.value = UiState.LoadingState
            // PatientFileSelector(0) reduces the patient file to a string, kept in state.ssn and
            // reused as patientId when saving.
            val ssn = gateway.getPatientFile(state.patientFileId, converter)
            state.ssn = ssn
            val dto = repository.fetchCoverage(ssn.orEmpty(), mapper)
            state.applyDto(dto)
        } catch (error: Throwable) {
            state.uiState.value = UiState.FailureState(error)
        }
    }

    suspend fun submit() {
        try {
            // While the coverage flag is set, no number is sent.
            val number = if (state.hasCoverage.value) {
                null
            } else {
                SocialSecurityNumber(state.ssnState.value)
            }
            save(number)
        } catch (error: Throwable) {
            state.completed.value = true
        }
    }

    suspend fun save(number: SocialSecurityNumber?) {
        try {
            state.uiState.value = UiState.SubmittingState
            // A null state.ssn is sent as an empty patientId.
            repository.updateCoverage(
                patientId = state.ssn.orEmpty(),
                ssn = number,
                ssnDeclared = state.hasCoverage.value,
                thirdPartyPayerAuthorized = state.isAllowed.value
            )
            state.uiState.value = UiState.SubmittedState
        } catch (error: Throwable) {
            state.uiState.value = UiState.ErrorState(error)
        }
    }
}
