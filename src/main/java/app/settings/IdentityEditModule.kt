/*
 * Converts the API's patient file with user info into the edit form's data: the API gender becomes
 * the app's Gender, a present birth date is converted to a LocalDate, and the record counts as a
 * family member whenever a parent user is set.
 */
package app.settings

import app.model.Gender
import fr.galrelor.openapi.dialogue.model.PatientFileWithUserInfoDto

// ============================================================================
// MAPPER
// ============================================================================

/**
 * Convertit un [PatientFileWithUserInfoDto] vers un [IdentityEditDto].
 */
fun IdentityEditDto.Companion.fromPatientFile(dto: PatientFileWithUserInfoDto): IdentityEditDto {
    val gender = when (dto.gender) {
        fr.galrelor.openapi.dialogue.model.Genders.MALE -> Gender.Male
        fr.galrelor.openapi.dialogue.model.Genders.FEMALE -> Gender.Female
        // The API's unknown gender is shown and edited as Other.
        fr.galrelor.openapi.dialogue.model.Genders.UNKNOWN -> Gender.Other
    }
    // A missing birthdate stays null here, and userParent is only checked for null.
    return IdentityEditDto(
        userId = dto.refUser,
        gender = gender,
        firstName = dto.userFirstname,
        lastName = dto.userLastname,
        birthDate = dto.birthdate?.toLocalDate(),
        isFamilyMember = dto.userParent != null
    )
}
