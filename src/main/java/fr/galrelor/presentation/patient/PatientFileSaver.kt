/*
 * Sends the validated form to the patient repository, setting isSaving around the call and
 * reporting the outcome on saveRequests.
 */
package fr.galrelor.presentation.patient

import app.network.ApiError
import app.util2.runSuspendCatching
import kotlinx.coroutines.flow.first

class PatientFileSaver(private val viewModel: PatientFormViewModel) {
    suspend fun save() {
        val dto = viewModel.submittedDto.value
        val validation = viewModel.formState.first() as? PatientFormViewModel.FormValidation.FormValid
        val patientFileDto = validation?.updateDto


        // Nothing is emitted when no file id has been loaded or the first formState is not
        // FormValid.
        if (dto != null && patientFileDto != null) {
            viewModel.isSaving.value = true
            val completed = runSuspendCatching {
                viewModel.patientRepository.updatePatientFileWithInfos(dto, patientFileDto)
            } != null

            // A thrown update yields SendError with a null ErrorState; success emits Idle.
            val result = if (!completed) {
                PatientFormViewModel.ActionState.SendError(ApiError.ErrorState(null))
            } else {
                PatientFormViewModel.ActionState.Idle
            }
            viewModel.saveRequests.emit(result)
            viewModel.isSaving.value = false
        }
    }
}
