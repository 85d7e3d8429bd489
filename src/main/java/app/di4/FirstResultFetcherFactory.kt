/*
 * Builds a FirstResultFetcher whose client is the PractitionerApi resolved from the scope without
 * a qualifier, so resolution fails if no PractitionerApi is registered; definition parameters are
 * ignored.
 */
package app.di4

import api.PractitionerApi
import app.identity.FirstResultFetcher
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class FirstResultFetcherFactory : Function2<Scope, ParametersHolder, FirstResultFetcher> {
    override fun invoke(
        bindingContainerBuilder: Scope,
        parametersHolder: ParametersHolder,
    ): FirstResultFetcher =
        FirstResultFetcher(
            client = bindingContainerBuilder.get(PractitionerApi::class, null) as PractitionerApi,
        )
}
