/*
 * Maps a coverage DTO's social security number status to a flag: true for HAS_SSN, false for
 * DECLARED_NOT_HAVING_ONE, and null for any other value.
 */
package app.consultation.insurance

import fr.galrelor.openapi.identity.model.HealthInsuranceCoverageDto
import fr.galrelor.openapi.identity.model.SocialSecurityNumberStatusDte

internal class CoverageToFlag : Function1<HealthInsuranceCoverageDto, Boolean?> {
    override fun invoke(dto: HealthInsuranceCoverageDto): Boolean? {
        return when (dto.socialSecurityNumberStatus) {
            SocialSecurityNumberStatusDte.HAS_SSN -> true
            SocialSecurityNumberStatusDte.DECLARED_NOT_HAVING_ONE -> false
            else -> null
        }
    }
}
