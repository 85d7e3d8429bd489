/*
 * Loads the signed-in patient's identity-validation status and patient file, then copies the
 * file's values into the form inputs held by PatientFormViewModel. load first fetches the user by
 * session UUID to set isLoading, then runs a one-shot flow that fetches the patient file. Fetch
 * failures are emitted on saveRequests as FetchError and leave the inputs untouched. The id stored
 * in submittedDto is what PatientFileSaver later needs before it updates.
 */
package fr.galrelor.presentation.patient

import app.network.ApiError
import app.network.errors.ApiErrorMapper
import app.network.toResult
import app.permission.Failure
import app.permission.Success
import app.util2.runSuspendCatching
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import fr.galrelor.legacy.common.Gender
import fr.galrelor.openapi.dialogue.model.Genders
import fr.galrelor.openapi.identity.model.IdentityValidationProcessStatusEnum
import java.util.UUID

class IdentityStatusLoader(private val viewModel: PatientFormViewModel) {
    suspend fun load() {
        //Check if identity document have been validated by the patient
        val uuid = viewModel.dateFormatter.getSession()?.getUserUuid()
        // Both the uuid!! and the trailing !! throw inside runSuspendCatching, so a missing
        // session UUID, an error unwrapped by ApiErrorMapper or a null body all leave user null
        // instead of escaping load.
        val user = runSuspendCatching {
            ApiErrorMapper.unwrapOrThrow(
                viewModel.identityRepository.getUserWithInfosPatient(
                    uuid!!
                )
            )!!
        }

        // With no user or no status the value falls back to UNKNOWN, which is not in the list
        // below.
        val status = user?.infosPatient?.identityValidationProcessStatus ?: IdentityValidationProcessStatusEnum.UNKNOWN
        // isLoading ends up true only for OK and OK_PROVIDED_IN_PAPER; every other status, UNKNOWN
        // included, sets it false.
        viewModel.isLoading.value = status in listOf(IdentityValidationProcessStatusEnum.OK, IdentityValidationProcessStatusEnum.OK_PROVIDED_IN_PAPER)
        // A missing userId becomes "" and UUID.fromString throws on it; the catch below reports
        // that and any fetch error as a FetchError, and no field is filled.
        flow {
            // The flow emits once, so map and collect each run a single time per load call.
            emit(
                viewModel.session.getPatientFile(UUID.fromString(viewModel.dateFormatter.getSession()?.userId ?: ""))
                    .toResult()
            )
        }
            .map {
                // A Failure is reported as a FetchError and maps to null, so collect skips the fill
                // and the inputs keep their current values.
                when (it) {
                    is Success -> it.value
                    is Failure -> {
                        viewModel.saveRequests.emit(PatientFormViewModel.ActionState.FetchError(it.value))
                        null
                    }
                }
            }
            .catch { viewModel.saveRequests.emit(PatientFormViewModel.ActionState.FetchError(ApiError.ErrorState(null))) }
            .collect { result ->
                result?.let { patientDto ->
                    viewModel.genderInput.value = when (patientDto.gender) {
                        // UNKNOWN clears the gender selection rather than picking a value.
                        Genders.UNKNOWN -> null
                        Genders.MALE -> Gender.MALE
                        Genders.FEMALE -> Gender.FEMALE
                    }
                    viewModel.cigarettesInput.value = patientDto.smoking?.toString() ?: ""
                    viewModel.professionInput.value = patientDto.profession ?: ""
                    viewModel.heightInput.value = patientDto.height?.toString() ?: ""
                    // Weight is truncated toward zero before display, so 72.9 shows as "72";
                    // height keeps its own toString form.
                    viewModel.weightInput.value = patientDto.weight?.toInt()?.toString() ?: ""
                    // Without jaldeNiaDetails both the name and RPPS inputs become empty strings;
                    // with them the name is firstname, a space, then lastname.
                    viewModel.jaldeNiaInput.value =
                        patientDto.jaldeNiaDetails?.let { "${it.firstname} ${it.lastname}" }
                            ?: ""
                    viewModel.jaldeNiaRppsInput.value =
                        patientDto.jaldeNiaDetails?.rpps ?: ""
                    viewModel.hasJaldeNia.value =
                        PatientFormViewModel.BinaryChoiceMapper.toBinaryChoice(patientDto.hasJaldeNia)
                    viewModel.allergiesInput.value = patientDto.medicatedAllergies ?: ""
                    viewModel.medicalHistoryInput.value = patientDto.medicalHistory ?: ""
                    viewModel.familyHistoryInput.value = patientDto.additionalInformations ?: ""
                    viewModel.additionalInfoInput.value = patientDto.familyHistory ?: ""
                    viewModel.smokingChoice.value =
                        PatientFormViewModel.BinaryChoiceMapper.toBinaryChoice(patientDto.isSmoking)
                    viewModel.allergiesChoice.value =
                        PatientFormViewModel.BinaryChoiceMapper.toBinaryChoice(patientDto.hasMedicatedAllergies)
                    viewModel.medicalHistoryChoice.value =
                        PatientFormViewModel.BinaryChoiceMapper.toBinaryChoice(patientDto.hasMedicalHistory)
                    viewModel.familyHistoryChoice.value =
                        PatientFormViewModel.BinaryChoiceMapper.toBinaryChoice(patientDto.hasAdditionalInformations)
                    // The file id is stored as text in submittedDto, which PatientFileSaver
                    // requires to be non-null before it saves.
                    viewModel.submittedDto.value = patientDto.idPatientFile.toString()
                    viewModel.socialSecurityStatus = patientDto.socialSecurityNumberStatus
                    viewModel.socialSecurityNumber = patientDto.socialSecurityNumber
                }

            }
    }
}
