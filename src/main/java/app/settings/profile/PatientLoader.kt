/*
 * Loads a patient profile into ProfileViewModel. request marks the load as in progress, then
 * fetches the patient file and its INS verification status through the two repositories and
 * mapping functions. If that work fails, it flags a network error. clear resets the error fields
 * and is not called by request.
 */
package app.settings.profile

import app.identity.NhiRepository
import app.identity.PatientFileRepository
import app.util2.runSuspendCatching
import fr.galrelor.openapi.dialogue.model.PatientFileDto
import fr.galrelor.openapi.identity.model.NHIResponseDto
import java.util.UUID

class PatientLoader(
  val profileId: UUID?,
  @JvmField val viewModel: ProfileViewModel,
  val patientRepository: PatientFileRepository,
  val insRepository: NhiRepository,
  val mapper: (PatientFileDto) -> ProfilePatient,
  val fn: (NHIResponseDto) -> VerificationStatus,
) {
  /**
   * Sets both error flags to false and both error values to null.
   */
  fun clear() {
    viewModel.hasNetworkError.value = false
    viewModel.hasValidationError.value = false
    viewModel.error.value = null
    viewModel.errorResId.value = null
  }

  suspend fun request() {
    // Loaded is set only once runSuspendCatching returns.
    viewModel.loadState.value = ProfileViewModel.ProfileLoadState.Loading
    // The block's result is Unit on success, so null means it failed. Values written before the
    // failure, such as patient, stay in place.
    runSuspendCatching {
      val patient = patientRepository.getPatientFile(profileId, mapper)
      viewModel.patient.value = patient
      viewModel.verificationStatus.value = insRepository.fetchNhi(patient.patientId, fn)
      // without a known INS status, a pending identity document counts as temporary
      if (viewModel.verificationStatus.value == null && insRepository.getNhiStatus(patient.patientId)) {
        viewModel.verificationStatus.value = VerificationStatus.Temporary
      }
    } ?: run {
      viewModel.hasNetworkError.value = true
    }
    viewModel.loadState.value = ProfileViewModel.ProfileLoadState.Loaded
  }
}
