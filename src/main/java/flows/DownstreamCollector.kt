package flows

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value on to the downstream collector. */
class DownstreamCollector(private val downstream: FlowCollector<Unit>) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = downstream.emit(value)
}
