/*
 * Turns the shared offers state into a stream of EmptyState flags by wrapping each collector in
 * BlockedCollector.
 */
package app.ixdano.offer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class BlockedFlow(private val dataSource: StateFlow<OffersState>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        dataSource.collect(BlockedCollector(collector))
    }
}
