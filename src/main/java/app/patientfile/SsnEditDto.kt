/*
 * Builds the editable snapshot of a coverage record from the API model, and the form state
 * compares its edits against it.
 */
package app.patientfile

import fr.galrelor.openapi.identity.model.HealthInsuranceCoverageDto
import fr.galrelor.openapi.identity.model.SocialSecurityNumberStatusDte

class SsnEditDto(
    val ssn: String,
    val beneficiaryFlag: Boolean,
    val coverageFlag: Boolean
) {
    companion object {
        fun from(dto: HealthInsuranceCoverageDto): SsnEditDto {
            // A missing number becomes an empty string, so it equals an untouched empty input.
            val ssn = dto.socialSecurityNumber ?: ""
            // True only for that one status, and any other status, including null, gives false.
            val hasNotSsn = dto.socialSecurityNumberStatus ==
                SocialSecurityNumberStatusDte.DECLARED_NOT_HAVING_ONE
            val authorized = dto.thirdPartyPayerAuthorized

            return SsnEditDto(
                ssn = ssn,
                beneficiaryFlag = hasNotSsn,
                coverageFlag = authorized,
            )
        }
    }
}
