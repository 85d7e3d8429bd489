package app.identity

import app.network.errors.ApiErrorMapper
import api.ProductTermsApi
import fr.galrelor.openapi.identity.model.ProductTermsResourcesDto
import locale.LanguageResolver
import java.util.UUID

/**
 * Wrapper fin pour appels simples
 */
class LocalizedCallHelper internal constructor(
    private val client: ProductTermsApi,
    private val languageMapper: LanguageResolver,
) {
    /**
     * @param pair transforme la réponse non nulle et [targetId] en un type interne applicatif.
     */
    suspend fun <T> fetchLocalized(
        productId: UUID,
        targetId: UUID,
        pair: (ProductTermsResourcesDto, UUID) -> T,
    ): T {
        // The language is resolved on each call, so a language change applies to the next fetch.
        val lang = LanguageResolver.currentIdentityLanguageCode(languageMapper)
        val api = client.getProductTermsResources(productId, lang.value)
        val body = ApiErrorMapper.unwrapOrThrow(api)
        // A null body throws IllegalStateException, so the mapper never receives null.
        checkNotNull(body)
        return pair(body, targetId)
    }
}
