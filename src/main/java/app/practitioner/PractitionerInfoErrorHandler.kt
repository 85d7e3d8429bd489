/*
 * Handles a failed practitioner load by logging the error message with the practitioner id and
 * name, then setting the state to InfoUnavailable so the body shows only the title.
 */
package app.practitioner

import app.practitioner.PractitionerInfoState.PractitionerInfoUiState

class PractitionerInfoErrorHandler(
    private val controller: PractitionerInfoController,
    private val practitionerId: String,
    private val practitionerName: String,
) {

    suspend operator fun invoke(error: Throwable) {
        // A null message becomes an empty string, so the log still carries the id and name.
        controller.logger.logError(
            "PractitionerInfoController",
            "${error.message ?: ""} practitionerId: $practitionerId, practitionerName: $practitionerName"
        )
        controller.state.stateFlow.value = PractitionerInfoUiState.InfoUnavailable
    }
}
