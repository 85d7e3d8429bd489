/*
 * Streams optional tip strings from the shared offers state, and each collector gets its own
 * MessageCollector bound to the store.
 */
package app.ixdano.offer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class MessageFlow(
    private val dataSource: StateFlow<OffersState>,
    private val store: OffersStore
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        dataSource.collect(MessageCollector(collector, store))
    }
}
