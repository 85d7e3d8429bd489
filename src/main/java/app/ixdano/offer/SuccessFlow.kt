/*
 * Turns the shared offers state into a stream of PartialOffers-or-LoadingState flags by wrapping
 * each collector in SuccessCollector.
 */
package app.ixdano.offer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class SuccessFlow(
    private val dataSource: StateFlow<OffersState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        dataSource.collect(SuccessCollector(collector))
    }
}
