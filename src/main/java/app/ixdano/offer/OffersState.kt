/*
 * Loading, empty and error are singletons, while every offer-carrying state extends
 * OfferListResult and exposes offers. CachedOffers and RefreshedOffers extend ListedOffers, which
 * extends ValidatedOffers.
 */
package app.ixdano.offer

import fr.galrelor.data.api.legacy.repositories.Offer

sealed class OffersState {

    object LoadingState : OffersState()

    sealed class OfferListResult(val offers: List<Offer>) : OffersState()

    object EmptyState : OffersState()

    object ErrorState : OffersState()

    class StaleOffers(
        offers: List<Offer>,
    ) : OfferListResult(offers)

    class CachedOffers(
        offers: List<Offer>,
    ) : ListedOffers(offers)

    class PendingOffers(
        offers: List<Offer>,
    ) : OfferListResult(offers)

    /**
     * An is-check against ListedOffers or ValidatedOffers also matches CachedOffers and
     * RefreshedOffers, so when branches must test those first.
     */
    open class ListedOffers(
        offers: List<Offer>,
    ) : ValidatedOffers(offers)

    open class ValidatedOffers(
        offers: List<Offer>,
    ) : OfferListResult(offers)

    class PartialOffers(
        offers: List<Offer>,
    ) : OfferListResult(offers)

    class RefreshedOffers(
        offers: List<Offer>,
    ) : ListedOffers(offers)
}
