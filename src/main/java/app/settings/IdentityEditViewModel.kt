package app.settings

import app.identity.FamilyMemberRepository
import app.identity.PatientFileRepository
import app.identity.PatientRepository
import fr.galrelor.openapi.dialogue.model.PatientFileWithUserInfoDto
import java.time.LocalDate
import java.util.UUID

/**
 * ViewModel pour l'édition de l'identité (genre, prénom, nom, date de naissance).
 */
class IdentityEditViewModel(
    private val userId: UUID,
    private val state: GenderState,
    private val repository: PatientFileRepository,
    private val userRepository: PatientRepository,
    private val patientFileRepository: FamilyMemberRepository,
    private val dtoMapper: (PatientFileWithUserInfoDto) -> IdentityEditDto
) {

    /**
     * Charge l'identité à partir du dossier patient.
     */
    suspend fun load() {
        // Loading is set before the fetch, so the form shows it even if the call fails at once.
        state.status.value = GenderState.FormStatus.Loading
        try {
            val patient = repository.getPatientFileWithUserInfo(userId, dtoMapper)
            state.populate(patient)
            state.status.value = GenderState.FormStatus.Loaded
        } catch (e: Throwable) {
            // A failed load only sets the Error status. The error field is left as it was, and no
            // exception escapes.
            state.status.value = GenderState.FormStatus.Error
        }
    }


    /**
     * Sauvegarde les modifications d'identité.
     *
     * Le genre est sauvegardé en premier, puis le prénom, le nom et la date de naissance
     * (pour un membre de la famille ou pour le titulaire).
     */
    suspend fun save(birthDate: LocalDate?) {
        state.status.value = GenderState.FormStatus.Saving
        try {
            // 1. Sauvegarder le genre
            repository.updateJaldeNiaStatus(
                patientFileId = userId,
                gender = state.gender.value
            )
            // The local copy takes the new gender as soon as its call returns. If the next step
            // fails, dto holds the saved gender but the old names and birth date.
            state.dto.value = state.dto.value?.copy(gender = state.gender.value)

            // 2. Sauvegarder prénom + nom + date de naissance
            if (state.dto.value?.isFamilyMember == true) {
                // The non-null assertion holds because the check above is true only for a non-null
                // dto.
                patientFileRepository.updateFamilyMember(
                    state.dto.value!!.userId,
                    firstname = state.firstName.value,
                    lastname = state.lastName.value,
                    birthdate = birthDate!!
                )
            } else {
                userRepository.updateBirthInfo(
                    uuid = state.dto.value?.userId,
                    firstName = state.firstName.value,
                    lastName = state.lastName.value,
                    birthDate = birthDate,
                )
            }
            state.dto.value = state.dto.value?.copy(
                firstName = state.firstName.value,
                lastName = state.lastName.value,
                birthDate = birthDate
            )
            state.saved.value = true
        } catch (e: Throwable) {
            // Failures are stored in state instead of being rethrown, and saved keeps its previous
            // value.
            state.error.value = e
        }
        // Runs on both success and failure, so the form always leaves Saving.
        state.status.value = GenderState.FormStatus.Loaded
    }

    /**
     * This also resets saved, so the next successful save sets it again.
     */
    fun clearError() {
        state.error.value = null
        state.saved.value = false
    }
}
