package app.di4

import api.ProductTermsApi
import api.RelationTypeApi
import app.identity.RelationTypeRepository
import app.koin.ScopeBuilder
import app.parameters.FactoryParameters
import locale.LanguageResolver
import network.SecondaryApiClient

/**
 * i picks the definition. 0 builds a new RelationTypeRepository; any other value creates
 * ProductTermsApi. Call-site parameters are never read.
 */
class RelationTypeDefinition(private val i: Int) : Function2<ScopeBuilder, FactoryParameters, Any> {
    override fun invoke(
        bindingContainerBuilder: ScopeBuilder,
        parametersHolder: FactoryParameters,
    ): Any {
        var it = i
        return when (it) {
            // Both dependencies are resolved from the scope on every call.
            0 ->
                RelationTypeRepository(
                    relationTypeApi = bindingContainerBuilder.get(RelationTypeApi::class, null) as RelationTypeApi,
                    languageResolver = bindingContainerBuilder.get(LanguageResolver::class, null) as LanguageResolver,
                )

            else -> {
                // ProductTermsApi is created on the scope's SecondaryApiClient.
                val secondaryApiClient = bindingContainerBuilder.get(SecondaryApiClient::class, null) as SecondaryApiClient
                secondaryApiClient.createService(ProductTermsApi::class.java)
            }
        }
    }
}
