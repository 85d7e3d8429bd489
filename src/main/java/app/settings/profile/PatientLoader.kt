package app.settings.profile

import app.common.runSuspending
import app.identity.NhiRepository
import app.identity.PatientFileRepository
import fr.galrelor.openapi.dialogue.model.PatientFileDto
import fr.galrelor.openapi.identity.model.NHIResponseDto
import java.util.UUID

class PatientLoader(
  val profileId: UUID?,
  val viewModel: ProfileLoadState,
  val patientRepository: PatientFileRepository,
  val insRepository: NhiRepository,
  val mapper: (PatientFileDto) -> ProfilePatient,
  val fn: (NHIResponseDto) -> VerificationStatus,
) {
  /**
   * Resets loading flags and errors only; patient, ins and loadState keep their values.
   */
  fun clear() {
    viewModel.insLoading.value = false
    viewModel.previewLoading.value = false
    viewModel.error.value = null
    viewModel.errorMessage.value = null
  }

  suspend fun request() {
    // Loaded is set only once runSuspending returns.
    viewModel.loadState.value = ProfileLoadState.Status.Loading
    runSuspending {
      // profileId may be null here.
      val patient = patientRepository.getPatientFile(profileId, mapper)
      viewModel.patient.value = patient
      // The INS lookup uses the id from the file just loaded, so it cannot run before the patient
      // request.
      viewModel.ins.value = insRepository.getInsStatus(patient.patientId, fn)
      // without a known INS status, a pending identity document counts as temporary
      if (viewModel.ins.value == null && insRepository.hasIdentityDocument(patient.patientId)) {
        viewModel.ins.value = VerificationStatus.Temporary
      }
    }
    viewModel.loadState.value = ProfileLoadState.Status.Loaded
  }
}
