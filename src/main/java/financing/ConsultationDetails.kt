/*
 * Reduces a patient offer's financing options to two choices, each converted through
 * FinancingOption.fromDto: the cheapest option backed by a valid subscription and the cheapest
 * with no subscription at all.
 */
package financing

import fr.galrelor.openapi.dialogue.model.GetPatientOfferFinancingOptionsResponseV3Dto

class ConsultationDetails(
    val id: Int,
    val primaryOption: FinancingOption?,
    val secondaryOption: FinancingOption?
) {
    companion object {
        /**
         * An option with an invalid subscription lands in neither group. A null list or an empty
         * group leaves that choice null.
         */
        fun from(dto: GetPatientOfferFinancingOptionsResponseV3Dto) = ConsultationDetails(
            id = dto.id,
            // Cheapest option covered by a valid subscription
            primaryOption = dto.financingOptions
                ?.filter { it.subscriptionInfo?.valid == true }
                ?.minByOrNull { it.totalPatientContribution }
                ?.let { FinancingOption.fromDto(it) },
            // Cheapest option without any subscription
            secondaryOption = dto.financingOptions
                ?.filter { it.subscriptionInfo == null }
                ?.minByOrNull { it.totalPatientContribution }
                ?.let { FinancingOption.fromDto(it) },
        )
    }
}
