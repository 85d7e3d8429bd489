package fr.galrelor.presentation.patient

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import api.PatientApi
import app.dialogue.api.PatientFileApi
import form.FieldState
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
import network.ApiError
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.session.SessionStore
import validation.validateHeight
import validation.validateWeight

// ViewModel du formulaire de profil patient.
class PatientFormViewModel(savedStateHandle: SavedStateHandle) : ViewModel(), KoinComponent {
    var socialSecurityNumber: String? = null
    private val patientRepository = get<PatientFileRepository>()
    private val practitionerRepository = get<FirstResultFetcher>()
    private val session = get<PatientFileApi>()
    private val identityRepository = get<PatientApi>()
    private val dateFormatter = get<SessionStore>()

    val isActionLoading = MutableStateFlow(false)
    // ---- Saved fields ----
    val gender = savedStateHandle.getMutableStateFlow("GENDER", null as Gender?)
    val profession = savedStateHandle.getMutableStateFlow("PROFESSION", "")
    val height = savedStateHandle.getMutableStateFlow("HEIGHT", "")
    val weight = savedStateHandle.getMutableStateFlow("WEIGHT", "")
    private val jaldeNia = savedStateHandle.getMutableStateFlow("FAMILY_DOCTOR", "")
    private val jaldeNiaRpps = savedStateHandle.getMutableStateFlow("FAMILY_DOCTOR_RPPS", "")
    /**
     * This holds the text paired with the isSmoking choice in SmokingState.from. Its key differs
     * from that flow's key.
     */
    private val isSmoker = savedStateHandle.getMutableStateFlow("CIGARETTES", "")
    private val familyHistory = savedStateHandle.getMutableStateFlow("FAMILY_HISTORY", "")
    private val allergies = savedStateHandle.getMutableStateFlow("ALLERGIES", "")
    private val medicalHistory = savedStateHandle.getMutableStateFlow("MEDICAL_HISTORY", "")
    private val additionalInformation = savedStateHandle.getMutableStateFlow("ADDITIONAL_INFO", "")
    /**
     * This value is not saved and is only read when formState rebuilds the request.
     */
    var socialSecurityStatus: SocialSecurityNumberStatusDte = SocialSecurityNumberStatusDte.UNKNOWN

    // ---- Binary choices ----
    val hasJaldeNia = savedStateHandle.getMutableStateFlow("HAS_FAMILY_DOCTOR", BinaryChoice.State.UNDEFINED)
    /**
     * This value is not kept in the saved state, so the selection is lost when the state is
     * restored. jaldeNiaSelection then yields null.
     */
    private val selectedJaldeNia = MutableStateFlow<PractitionersForMatchingDto?>(null)

    // The selected practitioner, only while the patient answered that they have a family doctor.
    val jaldeNiaSelection =
        combine(hasJaldeNia, selectedJaldeNia) { choice, selected ->
            if (choice == BinaryChoice.State.POSITIVE && selected != null) selected else null
        }
    val isSmoking = savedStateHandle.getMutableStateFlow("IS_SMOKER", BinaryChoice.State.UNDEFINED)
    val hasFamilyHistory = savedStateHandle.getMutableStateFlow("HAS_FAMILY_HISTORY", BinaryChoice.State.UNDEFINED)
    /**
     * Saved values are restored under these exact keys, so renaming a key drops what was already
     * saved under it.
     */
    val hasAllergies = savedStateHandle.getMutableStateFlow("HAS_AllERGIES", BinaryChoice.State.UNDEFINED)
    val hasMedicalHistory = savedStateHandle.getMutableStateFlow("HAS_MEDICAL_HISTORY", BinaryChoice.State.UNDEFINED)

    val heightState = height.map { validateHeight(it) }
    val weightState = weight.map { validateWeight(it) }

    val isSaving = MutableStateFlow(false)
    /**
     * With no replay, an event emitted while nothing collects is dropped.
     */
    private val _events = MutableSharedFlow<Event>()
    val events = _events
    val patientFileId = MutableStateFlow<String?>(null)

    // Builds the update request once every field is valid, then derives the form state from it.
    val formState =
        combine(
            combine<Any?, UpdatePatientFileWithInfosPatientsDto?>(
                gender.map { GenderState.from(it) },
                heightState,
                weightState,
                combine(isSmoking, isSmoker, SmokingState.Companion::from),
                combine(hasJaldeNia, jaldeNia, jaldeNiaRpps) { choice, doctor, rpps ->
                    JaldeNiaState.from(choice, doctor, rpps)
                },
                combine(hasFamilyHistory, familyHistory, FamilyHistoryState.Companion::from),
                combine(hasMedicalHistory, medicalHistory, MedicalHistoryState.Companion::from),
                combine(hasAllergies, allergies, AllergiesState.Companion::from),
            ) { values ->
                val genderState = values[0] as GenderState
                // The indices follow the argument order of the inner combine above, so reordering
                // those flows breaks these casts.
                val heightValue = values[1] as FieldState
                val weightValue = values[2] as FieldState
                val smokingState = values[3] as SmokingState
                val jaldeNiaState = values[4] as JaldeNiaState
                val familyHistoryState = values[5] as FamilyHistoryState
                val medicalHistoryState = values[6] as MedicalHistoryState
                val allergiesState = values[7] as AllergiesState
                if (genderState is GenderState.Valid &&
                    heightValue is FieldState.Valid &&
                    weightValue is FieldState.Valid &&
                    smokingState is SmokingState.Valid &&
                    jaldeNiaState is JaldeNiaState.Valid &&
                    familyHistoryState is FamilyHistoryState.Valid &&
                    medicalHistoryState is MedicalHistoryState.Valid &&
                    allergiesState is AllergiesState.Valid
                ) {
                    // The arguments are positional and follow the generated constructor's order.
                    // socialSecurityStatus, socialSecurityNumber, additionalInformation and
                    // profession are read here, not combined, so changing only one of them does
                    // not rebuild the request.
                    UpdatePatientFileWithInfosPatientsDto(
                        socialSecurityStatus,
                        jaldeNiaState.status,
                        socialSecurityNumber,
                        heightValue.value.toInt(),
                        weightValue.value.toDouble(),
                        medicalHistoryState.value,
                        additionalInformation.value,
                        familyHistoryState.value,
                        profession.value,
                        allergiesState.value,
                        smokingState.value,
                        genderState.value,
                        jaldeNiaState.value,
                    )
                } else {
                    // Null means at least one field is still not valid. No partial request is ever
                    // built.
                    null
                }
            },
            isSaving,
            patientFileId,
        ) { updateDto, saving, fileId ->
            when {
                // Saving takes priority over every other state. FormValid needs both a complete
                // request and a loaded file id.
                saving -> FormState.Saving
                updateDto != null && fileId != null -> FormState.FormValid(updateDto)
                // The file id is loaded, but some field is not valid yet.
                fileId != null -> FormState.Invalid
                else -> FormState.NotLoaded
            }
        }

    companion object {
        // Maps a nullable answer to the matching binary choice state.
        fun toBinaryChoice(value: Boolean?): BinaryChoice.State =
            when (value) {
                true -> BinaryChoice.State.POSITIVE
                false -> BinaryChoice.State.NEGATIVE
                // A missing answer maps to UNDEFINED, the same state the saved choices start with.
                null -> BinaryChoice.State.UNDEFINED
            }
    }

    sealed class Event {
        data class FetchError(val apiError: ApiError) : Event()

        /**
         * Each Reset is a new instance, and two of them are never equal.
         */
        class Reset : Event()

        data class SendError(val apiError: ApiError.Failure) : Event()

        object Success : Event()
    }

    sealed class FormState {
        object Invalid : FormState()

        data class FormValid(val updatePatientFileDto: UpdatePatientFileWithInfosPatientsDto) : FormState()

        object NotLoaded : FormState()

        object Saving : FormState()
    }
}
