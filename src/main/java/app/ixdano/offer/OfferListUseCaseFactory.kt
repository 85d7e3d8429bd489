package app.ixdano.offer

import app.dialogue.api.OfferApi
import kotlin.jvm.functions.Function2
import locale.LanguageResolver

class OfferListUseCaseFactory : Function2<ch.a_2, Yg.a_2, OfferFetcher> {
    override fun invoke(
            scope: ch.a_2,
            parameters: Yg.a_2
    ): OfferFetcher {
        // Builds an OfferFetcher from the OfferApi and LanguageResolver taken from scope by class.
        return OfferFetcher(
                offerListRepository = scope.a(OfferApi::class, null),
                userLanguageProvider = scope.a(LanguageResolver::class, null)
        )
    }
}
