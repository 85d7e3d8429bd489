package app.di4

import api.PractitionerApi
import app.identity.FirstResultFetcher
import app.koin.ScopeBuilder
import app.parameters.FactoryParameters

/**
 * Builds a FirstResultFetcher over the scope's PractitionerApi on each call; its type argument
 * stays star-projected.
 */
class FirstResultFetcherFactory : Function2<ScopeBuilder, FactoryParameters, FirstResultFetcher<*>> {
    override fun invoke(
        bindingContainerBuilder: ScopeBuilder,
        parametersHolder: FactoryParameters,
    ): FirstResultFetcher<*> =
        FirstResultFetcher(
            practitionerApi = bindingContainerBuilder.get(PractitionerApi::class, null) as PractitionerApi,
        )
}
