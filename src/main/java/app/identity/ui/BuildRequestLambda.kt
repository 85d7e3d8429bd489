/*
 * Builds the patient-names request from the current form state and the form data's patient id,
 * then sends it through createNhi. It emits one Unit only after that call returns.
 */
package app.identity.ui

import app.api.dto.PatientNamesDto
import kotlinx.coroutines.flow.FlowCollector

/**
 * Lambda for building the create-NHI request.
 */
class BuildRequestLambda(private val viewModel: ViewModelDependencies) {
    suspend fun build(collector: FlowCollector<Unit>) {
        val form = viewModel.viewModel.state.value
        // If form data, the birth first name or the birth place code is null, this throws and
        // createNhi is never reached; the other names fall back to empty strings.
        val names =
            PatientNamesDto(
                patientId = viewModel.viewModel.formData.value!!.patientId,
                birthFirstName = form.birthFirstName!!,
                usedFirstName = form.usedFirstName.orEmpty(),
                birthLastName = form.birthLastName.orEmpty(),
                usedLastName = form.usedLastName.orEmpty(),
                birthPlaceInseeCode = form.birthPlaceInseeCode!!
            )
        viewModel.repository.createNhi(names)
        // This emission is what lets SubmitCollector go on to the document upload.
        collector.emit(Unit)
    }
}
