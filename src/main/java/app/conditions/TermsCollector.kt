package app.conditions

import app.conditions.TermsModules.ProductTermsMapper
import app.identity.LocalizedCallHelper
import app.identity.SubscriptionsLoader
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class TermsCollector(
    private val state: TermsState,
    private val termsFlow: SubscriptionsLoader<SubscriptionItem>,
    private val collector: LocalizedCallHelper,
    private val mapper: ProductTermsMapper,
) {

    /**
     * Loads subscriptions into state.terms, then stores the mapped resources of the first
     * subscription that has a terms id. A failure while loading sets terms to an empty list.
     */
    suspend fun load() {
        flow {
            val subscriptions = termsFlow.invoke(Unit)
            this@TermsCollector.state.terms.value = subscriptions
            emit(subscriptions)
        }.map { subscriptions ->
            subscriptions.firstNotNullOfOrNull { it.termsId }
        }.catch {
            this@TermsCollector.state.terms.value = emptyList()
        }.collect { termsId ->
            if (termsId != null) {
                // Only reached when some subscription has a terms id; resources are left unchanged
                // otherwise.
                this@TermsCollector.state.resources.value = mapper.invoke(collector.invoke(termsId), termsId)
            }
        }
    }
}
