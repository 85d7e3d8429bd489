/*
 * Fills the shared TermsState from the subscriptions loader. load stores the full list in terms,
 * then fetches localized terms for the first subscription with a plan id into resources; collect
 * runs a separate pipeline through helper objects.
 */
package app.conditions

import app.conditions.TermsModules.ProductTermsMapper
import app.identity.LocalizedCallHelper
import app.identity.SubscriptionsLoader
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class TermsCollector(
    val state: TermsState,
    val termsFlow: SubscriptionsLoader<SubscriptionItem>,
    val collector: LocalizedCallHelper,
    val mapper: ProductTermsMapper,
) {

    /**
     * Loads the subscriptions into state.terms, keeping the active ones; a failure sets an empty
     * list.
     */
    suspend fun collect() {
        FilteredItemsFlow(flow(ItemsLoader(this)::load))
            .catch(EmptyItemsHandler(this)::handle)
            .collect(ListStateSetter(this))
    }

    suspend fun load() {
        flow {
            val subscriptions = termsFlow.loadSubscriptions()
            this@TermsCollector.state.terms.value = subscriptions
            emit(subscriptions)
        }.map { subscriptions ->
            subscriptions.firstOrNull { it.planId != null }
        }.catch {
            // Failures upstream of here set terms to an empty list and emit nothing, so resources
            // keeps its old value; fetchLocalized errors are not caught here.
            this@TermsCollector.state.terms.value = emptyList()
        }.collect { subscription ->
            if (subscription != null) {
                this@TermsCollector.state.resources.value = collector.fetchLocalized(subscription.planId!!, subscription.subscriptionId, mapper)
            }
        }
    }
}
