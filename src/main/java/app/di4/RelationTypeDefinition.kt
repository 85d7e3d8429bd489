/*
 * Index 0 builds a RelationTypeRepository from the scope's RelationTypeApi and LanguageResolver;
 * any other index creates a ProductTermsApi service from the SecondaryApiClient. Neither branch
 * reads the parameters holder.
 */
package app.di4

import api.ProductTermsApi
import api.RelationTypeApi
import app.identity.RelationTypeRepository
import locale.LanguageResolver
import network.SecondaryApiClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class RelationTypeDefinition(private val i: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        bindingContainerBuilder: Scope,
        parametersHolder: ParametersHolder,
    ): Any {
        var it = i
        return when (it) {
            // The LanguageResolver is passed as languageMapper; both lookups use no qualifier.
            0 ->
                RelationTypeRepository(
                    client = bindingContainerBuilder.get(RelationTypeApi::class, null) as RelationTypeApi,
                    languageMapper = bindingContainerBuilder.get(LanguageResolver::class, null) as LanguageResolver,
                )

            else -> {
                val secondaryApiClient = bindingContainerBuilder.get(SecondaryApiClient::class, null) as SecondaryApiClient
                secondaryApiClient.createService(ProductTermsApi::class.java)
            }
        }
    }
}
