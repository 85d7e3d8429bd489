/*
 * Keeps the patient profile form's inputs in flows backed by SavedStateHandle, checks each
 * section, and merges everything into one form state. Raw text and yes/no answers become
 * per-section state objects. When all eight sections are Valid, they are packed into an
 * UpdatePatientFileWithInfosPatientsDto, which is then combined with isSaving and submittedDto to
 * give a FormValidation. Loading and saving are handed to IdentityStatusLoader and
 * PatientFileSaver, which are built with this ViewModel itself. Several values are plain vars or
 * are read through .value, so changing them alone does not make formState emit again.
 */
package fr.galrelor.presentation.patient

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.PatientApi
import app.dialogue.api.PatientFileApi
import app.permission.FormResult as FieldState
import fr.galrelor.legacy.common.Gender
import fr.galrelor.legacy.design.BinaryChoice
import fr.galrelor.openapi.dialogue.model.SocialSecurityNumberStatusDte
import fr.galrelor.openapi.dialogue.model.UpdatePatientFileWithInfosPatientsDto
import fr.galrelor.openapi.identity.model.PractitionersForMatchingDto
import fr.galrelor.presentation.settings.profile.health.AllergiesState
import fr.galrelor.presentation.settings.profile.health.JaldeNiaState
import fr.galrelor.presentation.settings.profile.health.FamilyHistoryState
import fr.galrelor.presentation.settings.profile.health.GenderState
import fr.galrelor.presentation.settings.profile.health.MedicalHistoryState
import fr.galrelor.presentation.settings.profile.health.SmokingState
import app.identity.FirstResultFetcher
import app.identity.PatientFileRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.network.ApiError
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.session.SessionStore
import validation.validateHeight
import validation.validateWeight

// ViewModel du formulaire de profil patient.
class PatientFormViewModel(savedStateHandle: SavedStateHandle) : ViewModel(), KoinComponent {
    /**
     * A plain var that is not kept in the saved state. formState reads it only when one of its
     * combined flows emits, so setting it by itself does not rebuild the request.
     */
    var socialSecurityNumber: String? = null
    /**
     * Each dependency is resolved through Koin's get when the ViewModel is built, so every one of
     * these types must be registered before construction or building fails.
     */
    internal val patientRepository = get<PatientFileRepository>()
    internal val practitionerRepository = get<FirstResultFetcher>()
    internal val session = get<PatientFileApi>()
    internal val identityRepository = get<PatientApi>()
    internal val dateFormatter = get<SessionStore>()

    val isLoading = MutableStateFlow(false)
    // ---- Saved fields ----
    val genderInput = savedStateHandle.getMutableStateFlow("GENDER", null as Gender?)
    val professionInput = savedStateHandle.getMutableStateFlow("PROFESSION", "")
    val heightInput = savedStateHandle.getMutableStateFlow("HEIGHT", "")
    val weightInput = savedStateHandle.getMutableStateFlow("WEIGHT", "")
    val jaldeNiaInput = savedStateHandle.getMutableStateFlow("FAMILY_DOCTOR", "")
    val jaldeNiaRppsInput = savedStateHandle.getMutableStateFlow("FAMILY_DOCTOR_RPPS", "")
    /**
     * This holds the text paired with the smokingChoice answer in SmokingState.from. Its key differs
     * from that flow's key.
     */
    val cigarettesInput = savedStateHandle.getMutableStateFlow("CIGARETTES", "")
    val familyHistoryInput = savedStateHandle.getMutableStateFlow("FAMILY_HISTORY", "")
    val allergiesInput = savedStateHandle.getMutableStateFlow("ALLERGIES", "")
    val medicalHistoryInput = savedStateHandle.getMutableStateFlow("MEDICAL_HISTORY", "")
    val additionalInfoInput = savedStateHandle.getMutableStateFlow("ADDITIONAL_INFO", "")
    /**
     * Like socialSecurityNumber, this is a plain var that formState reads whenever it rebuilds the
     * request. It starts as UNKNOWN.
     */
    var socialSecurityStatus: SocialSecurityNumberStatusDte = SocialSecurityNumberStatusDte.UNKNOWN

    // ---- Binary choices ----
    val hasJaldeNia = savedStateHandle.getMutableStateFlow("HAS_FAMILY_DOCTOR", BinaryChoice.Answer.UNSPECIFIED)
    /**
     * This value is not kept in the saved state, so the selection is lost when the state is
     * restored. jaldeNiaState then yields null.
     */
    internal val selectedJaldeNia = MutableStateFlow<PractitionersForMatchingDto?>(null)

    // The selected practitioner, only while the patient answered that they have a family doctor.
    val jaldeNiaState =
        combine(hasJaldeNia, selectedJaldeNia) { choice, selected ->
            if (choice == BinaryChoice.Answer.YES && selected != null) selected else null
        }
    val smokingChoice = savedStateHandle.getMutableStateFlow("IS_SMOKER", BinaryChoice.Answer.UNSPECIFIED)
    val familyHistoryChoice = savedStateHandle.getMutableStateFlow("HAS_FAMILY_HISTORY", BinaryChoice.Answer.UNSPECIFIED)
    val allergiesChoice = savedStateHandle.getMutableStateFlow("HAS_AllERGIES", BinaryChoice.Answer.UNSPECIFIED)
    val medicalHistoryChoice = savedStateHandle.getMutableStateFlow("HAS_MEDICAL_HISTORY", BinaryChoice.Answer.UNSPECIFIED)

    val heightFlow = heightInput.map { validateHeight(it) }
    val weightFlow = weightInput.map { validateWeight(it) }

    val isSaving = MutableStateFlow(false)
    /**
     * A MutableSharedFlow with default settings has no replay and no buffer, so a save outcome
     * emitted while nothing collects saveEvents is lost.
     */
    internal val saveRequests = MutableSharedFlow<ActionState>()
    val saveEvents = saveRequests
    /**
     * formState reads this as the file id. While it is null the form is Incomplete, even if every
     * field is valid.
     */
    val submittedDto = MutableStateFlow<String?>(null)

    // Builds the update request once every field is valid, then derives the form state from it.
    val formState =
        combine(
            combine<Any?, UpdatePatientFileWithInfosPatientsDto?>(
                genderInput.map { GenderState.fromGender(it) },
                heightFlow,
                weightFlow,
                combine(smokingChoice, cigarettesInput, SmokingState.Companion::from),
                combine(hasJaldeNia, jaldeNiaInput, jaldeNiaRppsInput) { choice, doctor, rpps ->
                    JaldeNiaState.fromAnswers(choice, doctor, rpps)
                },
                combine(familyHistoryChoice, familyHistoryInput, FamilyHistoryState.Companion::fromAnswers),
                combine(medicalHistoryChoice, medicalHistoryInput, MedicalHistoryState.Companion::from),
                combine(allergiesChoice, allergiesInput, AllergiesState.Companion::fromAnswers),
            ) { values ->
                val genderState = values[0] as GenderState
                // The values array follows the order of the flows passed to combine above.
                // Reordering either list without the other makes these casts throw
                // ClassCastException.
                val heightValue = values[1] as FieldState
                val weightValue = values[2] as FieldState
                val smokingState = values[3] as SmokingState
                val jaldeNiaState = values[4] as JaldeNiaState
                val familyHistoryState = values[5] as FamilyHistoryState
                val medicalHistoryState = values[6] as MedicalHistoryState
                val allergiesState = values[7] as AllergiesState
                // One section that is not Valid, for example smoking answered YES with no
                // cigarette text, is enough to make the request null.
                if (genderState is GenderState.Valid &&
                    heightValue is FieldState.Valid &&
                    weightValue is FieldState.Valid &&
                    smokingState is SmokingState.Valid &&
                    jaldeNiaState is JaldeNiaState.Valid &&
                    familyHistoryState is FamilyHistoryState.Valid &&
                    medicalHistoryState is MedicalHistoryState.Valid &&
                    allergiesState is AllergiesState.Valid
                ) {
                    // The arguments are positional, so they must follow the DTO constructor's
                    // parameter order. Several of them are Strings or String?, so a swap would
                    // still compile. additionalInfoInput and professionInput are read through
                    // .value and are not combined, so editing only them keeps the previous request
                    // until another input changes.
                    UpdatePatientFileWithInfosPatientsDto(
                        socialSecurityStatus,
                        jaldeNiaState.status,
                        socialSecurityNumber,
                        heightValue.value.toInt(),
                        weightValue.value.toDouble(),
                        medicalHistoryState.value,
                        additionalInfoInput.value,
                        familyHistoryState.familyHistory,
                        professionInput.value,
                        allergiesState.allergies,
                        smokingState.value,
                        genderState.gender,
                        jaldeNiaState.rpps,
                    )
                } else {
                    null
                }
            },
            isSaving,
            submittedDto,
        ) { updateDto, saving, fileId ->
            when {
                // The checks run in order, so saving wins over everything else. For example, a
                // built request with fileId "42" and saving false gives FormValid. A null request
                // with fileId "42" gives NotReady. A null fileId gives Incomplete whatever the
                // fields hold.
                saving -> FormValidation.Submitting
                updateDto != null && fileId != null -> FormValidation.FormValid(updateDto)
                fileId != null -> FormValidation.NotReady
                else -> FormValidation.Incomplete
            }
        }

    /** Reads the patient's file into the form. */
    suspend fun loadPatientFile() = IdentityStatusLoader(this).load()

    /** Saves the form; the outcome comes back on saveEvents. */
    fun updatePatientFile() {
        // The save runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
        // it finishes.
        viewModelScope.launch { PatientFileSaver(this@PatientFormViewModel).save() }
    }

    /**
     * Turns a stored Boolean? into a form answer. true gives YES, false gives NO, and null,
     * meaning never answered, gives UNSPECIFIED.
     */
    companion object BinaryChoiceMapper {
        // Maps a nullable answer to the matching binary choice state.
        fun toBinaryChoice(value: Boolean?): BinaryChoice.Answer =
            when (value) {
                true -> BinaryChoice.Answer.YES
                false -> BinaryChoice.Answer.NO
                null -> BinaryChoice.Answer.UNSPECIFIED
            }
    }

    /**
     * The element type of saveRequests. It carries loading, failure and idle outcomes to the
     * screen.
     */
    sealed class ActionState {
        /**
         * Wraps the ApiError from a failed request.
         */
        data class FetchError(val apiError: ApiError) : ActionState()

        /**
         * Each Loading is a new instance, and two of them are never equal.
         */
        class Loading : ActionState()

        /**
         * Only holds an ApiError.ErrorState, not any ApiError.
         */
        data class SendError(val apiError: ApiError.ErrorState) : ActionState()

        /**
         * A single shared instance, so comparing Idle values by equality is reliable.
         */
        object Idle : ActionState()
    }

    /**
     * The states that formState produces. Exactly one of them is active at a time.
     */
    sealed class FormValidation {
        /**
         * There is a file id, but at least one section is not Valid.
         */
        object NotReady : FormValidation()

        /**
         * Carries the request to send, so the screen can pass it straight to a save.
         */
        data class FormValid(val updateDto: UpdatePatientFileWithInfosPatientsDto) : FormValidation()

        /**
         * No file id has been set yet.
         */
        object Incomplete : FormValidation()

        /**
         * Shown while isSaving is true, ahead of every other state.
         */
        object Submitting : FormValidation()
    }
}
