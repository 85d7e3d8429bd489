/*
 * Converts one financing option from the API into the app's model: its ordered price lines, the
 * subscription shown to the patient, and any product terms still awaiting acceptance. fromDto
 * builds each part separately from the DTO, then assembles them.
 */
package financing

import fr.galrelor.openapi.dialogue.model.FinancingOptionV3Dto

class FinancingOption(
    val optionNumber: Int,
    val totalPatientContribution: Double,
    val priceDetail: List<CheckoutItem>,
    val patientInfo: PatientInfo?,
    val particularCondition: ParticularCondition?,
) {
    companion object {

        fun fromDto(dto: FinancingOptionV3Dto): FinancingOption {

            // Keeps only line items where CheckoutItem.selectContribution finds a contribution and
            // orders them by sequenceNumber. A null line-item list becomes empty.
            val priceDetailList = dto.lineItems?.filter { item ->
                item.contributions?.let { CheckoutItem.selectContribution(it) } != null
            }
                ?.sortedWith(Comparator { o1, o2 ->
                    compareValues(o1.sequenceNumber, o2.sequenceNumber)
                })?.map {
                    // The name prefers socialSecurityActTitle, then label, then an empty string.
                    // Any staticType other than Base or MDCare maps to UNKNOWN.
                    CheckoutItem(
                        name = it.socialSecurityActTitle ?: it.label ?: "",
                        price = it.contributions?.let { contributions ->
                            CheckoutItem.selectContribution(contributions)
                        }?.amount ?: 0.0,
                        type = when (it.staticType) {
                            "Base" -> CheckoutItem.ItemType.BASE
                            "MDCare" -> CheckoutItem.ItemType.MDCARE
                            else -> CheckoutItem.ItemType.UNKNOWN
                        }
                    )
                } ?: listOf()

            // logoContent decodes the raw logo bytes as UTF-8 text.
            val infoUser = dto.subscriptionInfo?.let {
                PatientInfo(
                    name = it.productLabel,
                    logoContent = String(it.productLogoRawFile),
                    valid = it.valid
                )
            }

            // Terms are kept only when the product has them, they are not accepted yet (null
            // counts as not accepted), and productTerms is present.
            val particularCondition = dto.subscriptionInfo
                ?.takeIf { it.hasProductTerms && it.productTermsAccepted != true }
                ?.let { info ->
                    info.productTerms?.let {
                        ParticularCondition(
                            terms = it.terms,
                            optional = it.optional,
                            subscriptionId = info.subscriptionId
                        )
                    }
                }

            return FinancingOption(
                optionNumber = dto.optionNumber,
                totalPatientContribution = dto.totalPatientContribution,
                priceDetail = priceDetailList,
                patientInfo = infoUser,
                particularCondition = particularCondition
            )
        }
    }
}
