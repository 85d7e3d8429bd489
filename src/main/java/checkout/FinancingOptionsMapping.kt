package checkout

import fr.galrelor.openapi.dialogue.model.GetPatientOfferFinancingOptionsResponseV3Dto

/** Turns the back end's financing options into the checkout's invoice (MapperRegistry hands the mapper). */
class FinancingOptionsMapping<T>(
    private val mapper: (GetPatientOfferFinancingOptionsResponseV3Dto) -> T,
) : (GetPatientOfferFinancingOptionsResponseV3Dto) -> T {
    override fun invoke(response: GetPatientOfferFinancingOptionsResponseV3Dto): T = mapper(response)
}

/** Turns one of the patient's subscriptions into the checkout's partner (MapperRegistry hands the mapper). */
class SubscriptionMapping<T>(
    private val mapper: (fr.galrelor.openapi.identity.model.SubscriptionDto) -> T,
) : (fr.galrelor.openapi.identity.model.SubscriptionDto) -> T {
    override fun invoke(subscription: fr.galrelor.openapi.identity.model.SubscriptionDto): T = mapper(subscription)
}
