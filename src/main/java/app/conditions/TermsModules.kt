/*
 * Converts identity API DTOs into the app's subscription models and exposes a Koin module, built
 * once in the companion, that registers the SubscriptionViewModel factory through ModuleDefinition
 * kind 0.
 */
package app.conditions

import fr.galrelor.openapi.identity.model.ProductTermsResourcesDto
import fr.galrelor.openapi.identity.model.SubscriptionDto
import java.util.UUID
import org.koin.core.module.Module

class TermsModules {
    class ProductTermsMapper : (ProductTermsResourcesDto, UUID) -> SubscriptionRef {
        override fun invoke(dto: ProductTermsResourcesDto, id: UUID) = SubscriptionRef(id, dto.terms.orEmpty())
    }

    class SubscriptionMapper : (SubscriptionDto) -> SubscriptionItem {
        override fun invoke(dto: SubscriptionDto) = SubscriptionItem(
            subscriptionId = dto.subscriptionId,
            questions = dto.questionCount,
            active = dto.valid,
            name = dto.productLabel.orEmpty(),
            count = dto.productMaxQuestionCount ?: 0,
            code = dto.productLogoRawFile?.toString(Charsets.UTF_8).orEmpty(),
            expireAt = dto.dateEnd,
            trial = dto.productTerms != null,
            planId = dto.productTerms?.idProductTerm,
        )
    }

    companion object {
        val module: Module = Module().also {
            ModuleDefinition(0).invoke(it)
        }
    }
}
