/*
 * Koin factory lambda that builds an OfferFetcher from the scope, resolving an OfferApi client and
 * a LanguageResolver by type with no qualifier; the parameters argument is not used.
 */
package app.ixdano.offer

import app.dialogue.api.OfferApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import locale.LanguageResolver

class OfferListUseCaseFactory : Function2<Scope, ParametersHolder, OfferFetcher> {
    override fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): OfferFetcher {
        return OfferFetcher(
                client = scope.get(OfferApi::class, null),
                settings = scope.get(LanguageResolver::class, null)
        )
    }
}
