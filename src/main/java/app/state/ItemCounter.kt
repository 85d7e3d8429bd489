package app.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the number of items of each collection the source emits.
 */
class ItemCounter(
    private val source: Flow<*>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect { collector.emit((it as Collection<*>).size) }
    }
}
