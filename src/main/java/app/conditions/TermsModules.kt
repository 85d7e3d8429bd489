package app.conditions

import fr.galrelor.openapi.identity.model.ProductTermsResourcesDto
import fr.galrelor.openapi.identity.model.SubscriptionDto
import java.util.UUID

class TermsModules {
    class ProductTermsMapper : (ProductTermsResourcesDto, UUID) -> SubscriptionRef {
        /**
         * Missing terms become empty instead of null.
         */
        override fun invoke(dto: ProductTermsResourcesDto, id: UUID) = SubscriptionRef(id, dto.terms.orEmpty())
    }

    class SubscriptionMapper : (SubscriptionDto) -> SubscriptionItem {
        override fun invoke(dto: SubscriptionDto) = SubscriptionItem(
            id = dto.subscriptionId,
            questions = dto.questionCount,
            valid = dto.valid,
            name = dto.productLabel.orEmpty(),
            count = dto.productMaxQuestionCount ?: 0,
            code = dto.productLogoRawFile?.toString(Charsets.UTF_8).orEmpty(),
            expireAt = dto.dateEnd,
            trial = dto.productTerms != null,
            termsId = dto.productTerms?.idProductTerm,
        )
    }

    companion object {
        /**
         * Built once, on first use of the companion.
         */
        val module: Wg.a_2 = Wg.a_2(0).also {
            ModuleDefinition(0).invoke(it)
        }
    }
}
