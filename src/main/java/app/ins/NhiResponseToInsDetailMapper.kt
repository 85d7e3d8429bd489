/*
 * Converts an identity response into the screen's detail object and fills defaults where fields
 * are absent.
 */
package app.ins

import app.model.Gender
import fr.galrelor.openapi.identity.model.GendersDte
import fr.galrelor.openapi.identity.model.NHIIdentityStatusDte
import fr.galrelor.openapi.identity.model.NHIResponseDto
import fr.galrelor.openapi.identity.model.OIDTypeEnumDte

/** Maps an NHI response to the INS detail shown on screen. */
class NhiResponseToInsDetailMapper : (NHIResponseDto) -> InsDetailDto {
    override fun invoke(dto: NHIResponseDto): InsDetailDto {
        // A missing registration number becomes an empty string rather than null.
        val identifier = dto.nhiRegistrationNumber ?: ""
        // No identifier type stays null, and each known type maps to its namesake.
        val identifierType = when (dto.oidType) {
            null -> null
            OIDTypeEnumDte.RRN -> InsDetailDto.IdentifierType.RRN
            OIDTypeEnumDte.WRN -> InsDetailDto.IdentifierType.WRN
        }
        // UNKNOWN maps to Other, and with no null branch this needs a non-null gender.
        val gender = when (dto.birthGender) {
            GendersDte.UNKNOWN -> Gender.Other
            GendersDte.MALE -> Gender.Male
            GendersDte.FEMALE -> Gender.Female
        }
        val birthDate = dto.birthDate?.toLocalDate()
        // A missing code or name becomes an empty string, while place type and department code
        // pass through as they are.
        val birthPlace = dto.birthPlace?.let { InsDocument(it.inseeCode ?: "", it.name ?: "", it.placeType, it.departmentCode) }
        val status = dto.status
        // Only recovered or qualified identities count as qualified
        val isQualified = status == NHIIdentityStatusDte.RECOVERED || status == NHIIdentityStatusDte.QUALIFIED
        // Arguments are positional, so their order must follow the detail constructor's
        // parameters.
        return InsDetailDto(
            identifier,
            identifierType,
            dto.birthLastName,
            gender,
            dto.birthFirstName,
            dto.birthFirstNames,
            dto.usedFirstName,
            birthDate,
            birthPlace,
            dto.usedLastName,
            dto.possibleBirthFirstName,
            isQualified,
        )
    }
}
