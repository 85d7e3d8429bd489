/*
 * Wraps a source flow of item lists so that every list reaches the downstream collector holding
 * only items whose active flag is true. Collecting this flow collects the source, one list at a
 * time and in order.
 */
package app.conditions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredItemsFlow(
    private val source: Flow<List<SubscriptionItem>>,
) : Flow<List<SubscriptionItem>> {

    override suspend fun collect(
        collector: FlowCollector<List<SubscriptionItem>>
    ) {
        source.collect(
            collector = FilteringCollector(collector)
        )
    }

    private class FilteringCollector(
        private val collector: FlowCollector<List<SubscriptionItem>>,
    ) : FlowCollector<List<SubscriptionItem>> {

        override suspend fun emit(
            value: List<SubscriptionItem>
        ) {
            // An empty or all-inactive list is still emitted, as an empty list.
            val filtered = value.filter { it.active }
            collector.emit(filtered)
        }
    }
}
