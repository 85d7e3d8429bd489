package financing

import fr.galrelor.openapi.dialogue.model.ContributionDto
import fr.galrelor.openapi.dialogue.model.PayerTypesEnum

/**
 * One line of a financing option's price detail: its label, what the patient pays for it and its
 * kind.
 */
class CheckoutItem(
    val name: String,
    val price: Double,
    val type: ItemType,
) {
    enum class ItemType { BASE, MDCARE, UNKNOWN }

    companion object {
        /** The patient's share of a line, or null when the patient pays no part of it. */
        fun selectContribution(contributions: List<ContributionDto>): ContributionDto? =
            contributions.firstOrNull { it.payerTypeCode == PayerTypesEnum.PAT }
    }
}
