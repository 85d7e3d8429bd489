/*
 * Returns the insurance card DTO unchanged, serving as the mapper argument to card fetches.
 */
package app.consultation.insurance

import fr.galrelor.openapi.dialogue.model.InsuranceCardDto

internal object IdentityMapper : (InsuranceCardDto) -> InsuranceCardDto {
    override fun invoke(dto: InsuranceCardDto): InsuranceCardDto = dto
}
