/*
 * Backs a health-profile form by loading the current patient's file into state flows, checking
 * each section and sending an update back. Most form fields are kept in the SavedStateHandle.
 * refreshIdentityStatus first fetches the user to set isIdentityValidated. It then fetches the
 * patient file, copies its fields into the form flows and sets loadedFileId. formState combines
 * every section with isSaving and loadedFileId, and saveHealthProfile sends only when that state
 * is FormValid. Fetch failures and save outcomes are emitted on refreshSignal.
 */
package fr.galrelor.presentation.settings.profile.health

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.PatientApi
import app.dialogue.api.PatientFileApi
import fr.galrelor.legacy.common.Gender
import fr.galrelor.legacy.design.BinaryChoice
import fr.galrelor.openapi.dialogue.model.Genders as GenderDte
import fr.galrelor.openapi.dialogue.model.SocialSecurityNumberStatusDte
import fr.galrelor.openapi.dialogue.model.UpdatePatientFileWithInfosPatientsDto
import fr.galrelor.openapi.identity.model.IdentityValidationProcessStatusEnum
import fr.galrelor.openapi.identity.model.PractitionersForMatchingDto
import healthprofile.loadFamilyDoctor
import validation.validateHeight
import validation.validateWeight
import app.network.errors.ApiErrorMapper
import app.identity.FirstResultFetcher
import app.identity.PatientFileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.permission.Failure
import app.permission.FormResult as FieldState
import app.permission.Success
import app.network.ApiError as ApiError2
import app.network.toResult
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.session.SessionStore
import app.util2.runSuspendCatching as safeCall
import java.util.UUID

// ============================================================================
// ViewModel
// ============================================================================

class HealthProfileViewModel(
    handle: SavedStateHandle,
) : ViewModel(), KoinComponent {

    // ------------------------------------------------------------------------
    // Types
    // ------------------------------------------------------------------------

    sealed class UiEvent {
        /**
         * Emitted when the patient-file fetch returns a Failure or throws.
         */
        data class FetchError(val apiError: ApiError2) : UiEvent()
        class Loading : UiEvent()
        /**
         * Emitted after a save whose call yields null.
         */
        data class SendError(val apiError: ApiError2.ErrorState) : UiEvent()
        /**
         * Emitted after a save whose call returns a non-null result.
         */
        object Idle : UiEvent()
    }

    /**
     * Incomplete until a file is loaded, FormInvalid when loaded but a section fails, FormValid
     * with the ready DTO, and Saving while an update is in flight.
     */
    sealed class FormState {
        object Incomplete : FormState()
        data class FormValid(val updatePatientFileDto: UpdatePatientFileWithInfosPatientsDto) : FormState()
        object FormInvalid : FormState()
        object Saving : FormState()
    }

    /**
     * Copied from the loaded file and passed into the update DTO; as a plain field it is not
     * restored from the SavedStateHandle.
     */
    var socialSecurityNumber: String? = null

    // ------------------------------------------------------------------------
    // Injected dependencies
    // ------------------------------------------------------------------------

    private val profileRepository: PatientFileRepository = get()
    private val patientRepository: FirstResultFetcher = get()
    /**
     * Resolved through Koin when the view model is constructed, so each type needs a registered
     * definition by then.
     */
    private val patientFileApi: PatientFileApi = get()
    private val patientApi: PatientApi = get()
    private val sessionManager: SessionStore = get()

    /**
     * Becomes true only when the fetched status is OK or OK_PROVIDED_IN_PAPER; any other status,
     * or a failed fetch, sets it to false.
     */
    val isIdentityValidated = MutableStateFlow(false)

    /**
     * Each flow reads and writes the SavedStateHandle under its key, so values survive recreation;
     * keys must stay exactly as written, odd casing included, to read back saved state.
     */
    val gender = handle.getMutableStateFlow<Gender?>("GENDER", null)
    val profession = handle.getMutableStateFlow("PROFESSION", "")
    val height = handle.getMutableStateFlow("HEIGHT", "")
    val weight = handle.getMutableStateFlow("WEIGHT", "")
    val jaldeNia = handle.getMutableStateFlow("FAMILY_DOCTOR", "")
    val jaldeNiaRpps = handle.getMutableStateFlow("FAMILY_DOCTOR_RPPS", "")
    val cigarettes = handle.getMutableStateFlow("CIGARETTES", "")
    val familyHistory = handle.getMutableStateFlow("FAMILY_HISTORY", "")
    val allergies = handle.getMutableStateFlow("ALLERGIES", "")
    val medicalHistory = handle.getMutableStateFlow("MEDICAL_HISTORY", "")
    val additionalInfo = handle.getMutableStateFlow("ADDITIONAL_INFO", "")

    /**
     * Like socialSecurityNumber, read by formState only when its lambda runs, so changing it alone
     * does not re-emit a form state.
     */
    var socialSecurityNumberStatus: SocialSecurityNumberStatusDte = SocialSecurityNumberStatusDte.UNKNOWN

    val hasJaldeNia = handle.getMutableStateFlow("HAS_FAMILY_DOCTOR", BinaryChoice.Answer.UNSPECIFIED)
    /**
     * Held only in memory, unlike hasJaldeNia.
     */
    val selectedPractitioner = MutableStateFlow<PractitionersForMatchingDto?>(null)

    // The selected practitioner only counts while the user says they have a family doctor
    val matchedPractitioner: Flow<PractitionersForMatchingDto?> =
        combine(hasJaldeNia, selectedPractitioner) { choice, practitioner ->
            if (choice == BinaryChoice.Answer.YES && practitioner != null) practitioner else null
        }

    val isSmoker = handle.getMutableStateFlow("IS_SMOKER", BinaryChoice.Answer.UNSPECIFIED)
    val hasFamilyHistory = handle.getMutableStateFlow("HAS_FAMILY_HISTORY", BinaryChoice.Answer.UNSPECIFIED)
    val hasAllergies = handle.getMutableStateFlow("HAS_AllERGIES", BinaryChoice.Answer.UNSPECIFIED)
    val hasMedicalHistory = handle.getMutableStateFlow("HAS_MEDICAL_HISTORY", BinaryChoice.Answer.UNSPECIFIED)

    /**
     * Re-validated on every change to the raw text.
     */
    val heightState: Flow<FieldState> = height.map { validateHeight(it) }
    val weightState: Flow<FieldState> = weight.map { validateWeight(it) }

    /**
     * Merges the yes/no answer, the doctor's name and the RPPS into one section state used by
     * formState and by the file load.
     */
    val jaldeNiaState: Flow<JaldeNiaState> =
        combine(hasJaldeNia, jaldeNia, jaldeNiaRpps) { choice, name, rpps ->
            JaldeNiaState.fromAnswers(choice, name, rpps)
        }

    /**
     * True only while saveHealthProfile's update call and the following emit run, which forces
     * formState to Saving.
     */
    val isSaving = MutableStateFlow(false)

    /**
     * No replay or buffer, so events emitted while nobody collects refreshSignal are lost.
     */
    private val mutableEvents = MutableSharedFlow<UiEvent>()
    val refreshSignal: SharedFlow<UiEvent> = mutableEvents

    /**
     * Overrides the session user's id for both fetches when set.
     */
    val patientFileId = MutableStateFlow<UUID?>(null)
    /**
     * Non-null once a file has loaded, which moves formState out of Incomplete.
     */
    val loadedFileId = MutableStateFlow<String?>(null)

    // Saving wins; otherwise the form is valid only once the file is loaded and every section is valid
    val formState: Flow<FormState> = combine(
        combine(
            gender.map { GenderState.fromGender(it) },
            heightState,
            weightState,
            combine(isSmoker, cigarettes, SmokingState.Companion::from),
            jaldeNiaState,
            combine(hasFamilyHistory, familyHistory, FamilyHistoryState.Companion::fromAnswers),
            combine(hasMedicalHistory, medicalHistory, MedicalHistoryState.Companion::from),
            combine(hasAllergies, allergies, AllergiesState.Companion::fromAnswers),
        ) { states ->
            val genderValue = states[0] as GenderState
            // The eight-flow combine hands back an untyped array, so each index must match the
            // position of its flow in the list above; reordering one without the other breaks
            // these casts.
            val heightValue = states[1] as FieldState
            val weightValue = states[2] as FieldState
            val smokingValue = states[3] as SmokingState
            val doctorValue = states[4] as JaldeNiaState
            val familyHistoryValue = states[5] as FamilyHistoryState
            val medicalHistoryValue = states[6] as MedicalHistoryState
            val allergiesValue = states[7] as AllergiesState
            if (genderValue is GenderState.Valid &&
                heightValue is FieldState.Valid &&
                weightValue is FieldState.Valid &&
                smokingValue is SmokingState.Valid &&
                doctorValue is JaldeNiaState.Valid &&
                familyHistoryValue is FamilyHistoryState.Valid &&
                medicalHistoryValue is MedicalHistoryState.Valid &&
                allergiesValue is AllergiesState.Valid
            ) {
                // Arguments are positional and must follow the DTO constructor's order; height is
                // sent as an Int and weight as a Double, and profession and additionalInfo are
                // read as they stand, not observed.
                UpdatePatientFileWithInfosPatientsDto(
                    socialSecurityNumberStatus,
                    doctorValue.status,
                    socialSecurityNumber,
                    heightValue.value.toInt(),
                    weightValue.value.toDouble(),
                    medicalHistoryValue.value,
                    additionalInfo.value,
                    familyHistoryValue.familyHistory,
                    profession.value,
                    allergiesValue.allergies,
                    smokingValue.value,
                    genderValue.gender,
                    doctorValue.rpps,
                )
            } else {
                // Any failing section yields null, which the outer combine turns into FormInvalid
                // or Incomplete.
                null
            }
        },
        isSaving,
        loadedFileId,
    ) { update, saving, fileId ->
        when {
            // Order matters: with saving true a valid update still gives Saving, and a valid
            // update with no fileId gives Incomplete.
            saving -> FormState.Saving
            update != null && fileId != null -> FormState.FormValid(update)
            fileId != null -> FormState.FormInvalid
            else -> FormState.Incomplete
        }
    }

    // ------------------------------------------------------------------------
    // Actions
    // ------------------------------------------------------------------------

    fun refreshIdentityStatus() {
        // Runs in viewModelScope, so both requests are cancelled when the view model is cleared.
        viewModelScope.launch {
            // With neither id available the !! throws inside safeCall; a null from safeCall leaves
            // user null, so the status falls back to UNKNOWN.
            val patientId = patientFileId.value ?: sessionManager.getSession()?.userUuid
            val user = safeCall {
                ApiErrorMapper.unwrapOrThrow(patientApi.getUserWithInfosPatient(patientId!!))!!
            }
            val identityVPS = user?.infosPatient?.identityValidationProcessStatus
                ?: IdentityValidationProcessStatusEnum.UNKNOWN
            isIdentityValidated.value = identityVPS in listOf(
                IdentityValidationProcessStatusEnum.OK,
                IdentityValidationProcessStatusEnum.OK_PROVIDED_IN_PAPER,
            )
            // catch reports any exception from the fetch or the !! below as a FetchError, leaving
            // loadedFileId null and the form Incomplete.
            flow {
                val id = patientFileId.value ?: sessionManager.getSession()?.userUuid!!
                emit(patientFileApi.getPatientFile(id).toResult())
            }
                .map { result ->
                    when (result) {
                        is Failure -> {
                            // Maps the failure to null so the collector below skips it.
                            mutableEvents.emit(UiEvent.FetchError(result.value))
                            null
                        }
                        is Success -> result.value
                    }
                }
                .catch { mutableEvents.emit(UiEvent.FetchError(ApiError2.ErrorState(null))) }
                .collect { patientFile ->
                    if (patientFile == null) return@collect
                    // UNKNOWN clears the gender choice rather than keeping an earlier value.
                    gender.value = when (patientFile.gender) {
                        GenderDte.UNKNOWN -> null
                        GenderDte.MALE -> Gender.MALE
                        GenderDte.FEMALE -> Gender.FEMALE
                    }
                    // Numbers become editable text; a null becomes an empty field.
                    cigarettes.value = patientFile.smoking?.toString() ?: ""
                    profession.value = patientFile.profession ?: ""
                    height.value = patientFile.height?.toString() ?: ""
                    // Any fractional part is dropped by toInt, e.g. 72.6 becomes "72".
                    weight.value = patientFile.weight?.toInt()?.toString() ?: ""
                    // A value that already carries the 21-character prefix takes precedence over
                    // the server's doctor: substring(21) keeps only the text after the prefix, the
                    // RPPS is left as it was and the answer is set to YES.
                    if (!jaldeNia.value.startsWith("ADD_DOCTOR_FROM_LIFEN")) {
                        val doctor = patientFile.jaldeNiaDetails
                        jaldeNia.value = doctor?.let { "${it.firstname} ${it.lastname}" } ?: ""
                        jaldeNiaRpps.value = doctor?.rpps ?: ""
                        hasJaldeNia.value = toBinaryChoice(patientFile.hasJaldeNia)
                    } else {
                        // Keep only what follows the "ADD_DOCTOR_FROM_LIFEN" prefix
                        jaldeNia.value = jaldeNia.value.substring(21)
                        hasJaldeNia.value = toBinaryChoice(true)
                    }
                    // first() returns the current combined value at once because every source is a
                    // state flow; a valid doctor's RPPS, or an empty string when it is null, is
                    // passed on to loadFamilyDoctor.
                    if (jaldeNiaState.first() is JaldeNiaState.Valid) {
                        val rpps = (jaldeNiaState.first() as JaldeNiaState.Valid).rpps
                        loadFamilyDoctor(rpps ?: "")
                    }
                    allergies.value = patientFile.medicatedAllergies ?: ""
                    medicalHistory.value = patientFile.medicalHistory ?: ""
                    familyHistory.value = patientFile.additionalInformations ?: ""
                    additionalInfo.value = patientFile.familyHistory ?: ""
                    isSmoker.value = toBinaryChoice(patientFile.isSmoking)
                    hasAllergies.value = toBinaryChoice(patientFile.hasMedicatedAllergies)
                    hasMedicalHistory.value = toBinaryChoice(patientFile.hasMedicalHistory)
                    hasFamilyHistory.value = toBinaryChoice(patientFile.hasAdditionalInformations)
                    // Set after the form fields are filled, so formState can only leave Incomplete
                    // once they hold the loaded values.
                    loadedFileId.value = patientFile.idPatientFile.toString()
                    socialSecurityNumberStatus = patientFile.socialSecurityNumberStatus
                    socialSecurityNumber = patientFile.socialSecurityNumber
                }
        }
    }

    /** Saves the form to the loaded patient file; the outcome comes on refreshSignal, Idle once saved. */
    fun saveHealthProfile() {
        viewModelScope.launch {
            val fileId = loadedFileId.value
            // Reads the current form state once; anything but FormValid, including Saving from an
            // earlier call still running, means nothing is sent.
            val update = (formState.first() as? FormState.FormValid)?.updatePatientFileDto
            if (fileId != null && update != null) {
                isSaving.value = true
                // A non-null result counts as saved.
                val saved = safeCall { profileRepository.updatePatientFileWithInfos(fileId, update) } != null
                mutableEvents.emit(if (saved) UiEvent.Idle else UiEvent.SendError(ApiError2.ErrorState(null)))
                // Reset only after the emit returns, and emit waits until current collectors
                // receive the event, so Saving lasts until then.
                isSaving.value = false
            }
        }
    }

    companion object {
        /**
         * Maps a nullable Boolean onto three answers, with null meaning unanswered.
         */
        private fun toBinaryChoice(value: Boolean?): BinaryChoice.Answer = when (value) {
            true -> BinaryChoice.Answer.YES
            false -> BinaryChoice.Answer.NO
            null -> BinaryChoice.Answer.UNSPECIFIED
        }
    }
}
