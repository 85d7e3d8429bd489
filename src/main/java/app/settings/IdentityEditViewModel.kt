package app.settings

import app.identity.FamilyMemberRepository
import app.identity.PatientFileRepository
import app.identity.PatientRepository
import app.model.Gender
import fr.galrelor.openapi.dialogue.model.PatientFileWithUserInfoDto
import java.time.LocalDate
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

/**
 * ViewModel pour l'édition de l'identité (genre, prénom, nom, date de naissance).
 */
class IdentityEditViewModel(
    private val userId: UUID,
    val state: GenderState,
    private val repository: PatientFileRepository,
    private val userRepository: PatientRepository,
    private val familyMemberRepository: FamilyMemberRepository,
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
            if (e is CancellationException) throw e
            // A failed load only sets the Error status. The error field is left as it was, and only
            // cancellation escapes.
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
                familyMemberRepository.updateFamilyMember(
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
            if (e is CancellationException) throw e
            // Failures are stored in state instead of being rethrown, and saved keeps its previous
            // value.
            state.error.value = e
        }
        // Runs on both success and failure, so the form always leaves Saving.
        state.status.value = GenderState.FormStatus.Loaded
    }

    /**
     * The screen's save: the names must not be blank and the birth date (DateParser's digits) must be
     * a real day that is not in the future; otherwise the fields' errors are set and nothing is sent.
     */
    suspend fun save() {
        state.firstNameError.value = state.firstName.value.isBlank()
        state.lastNameError.value = state.lastName.value.isBlank()
        state.isDateEmptyError.value = state.date.value.isEmpty()
        val birthDate = if (state.date.value.isEmpty()) null else runCatching { DateParser(this)() }.getOrNull()
        state.isDateFormatError.value = state.date.value.isNotEmpty() && birthDate == null
        state.isDateInFutureError.value = birthDate?.isAfter(LocalDate.now()) == true
        if (birthDate == null || state.isDateInFutureError.value || state.firstNameError.value || state.lastNameError.value) return
        save(birthDate)
    }

    // The fields keep letters, apostrophes, hyphens and spaces (100 at most), the date its digits (8 at
    // most); an edit clears that field's errors (NameInputHandler, SecondNameInputHandler, DigitInputHandler).
    fun updateFirstName(value: String) {
        state.firstNameError.value = false
        state.firstName.value = value.filter { it.isLetter() || it == '\'' || it == '-' || it.isWhitespace() }.take(100)
    }

    fun updateLastName(value: String) {
        state.lastNameError.value = false
        state.lastName.value = value.filter { it.isLetter() || it == '\'' || it == '-' || it.isWhitespace() }.take(100)
    }

    fun updateBirthDay(value: String) {
        state.isDateEmptyError.value = false
        state.isDateInFutureError.value = false
        state.isDateFormatError.value = false
        state.date.value = value.filter { it.isDigit() }.take(8)
    }

    /**
     * The gender sheet opens on the current gender; an option is only taken on confirmGender. Its
     * options are Female, Male, Other, in that order (as the sheet labels and highlights them).
     */
    fun openGenderSheet() {
        state.genderOption.value = state.gender.value
        state.genderSheetVisible.value = true
    }

    fun closeGenderSheet() {
        state.genderSheetVisible.value = false
    }

    fun onSheetVisibilityChange(visible: Boolean) {
        state.genderSheetVisible.value = visible
    }

    fun selectFirstGenderOption() { state.genderOption.value = Gender.Female }
    fun selectSecondGenderOption() { state.genderOption.value = Gender.Male }
    fun selectThirdGenderOption() { state.genderOption.value = Gender.Other }

    fun confirmGender() {
        state.genderOption.value?.let { state.gender.value = it }
        state.genderSheetVisible.value = false
    }

    fun clearSaveSuccess() {
        state.saved.value = false
    }

    /**
     * This also resets saved, so the next successful save sets it again.
     */
    fun clearError() {
        state.error.value = null
        state.saved.value = false
    }
}
