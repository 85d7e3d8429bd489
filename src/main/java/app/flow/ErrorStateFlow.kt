/*
 * Exposes a state's error stream as a Boolean flow. Each collection wraps the caller's collector,
 * turns errors into flags, and collects the source's error.
 */
package app.flow

import app.util2.ForwardingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.state.ObservableState

internal class ErrorStateFlow(
    private val source: ObservableState<*>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val forwarder = ForwardingCollector(collector)
        val errorCollector = ErrorFlagCollector(forwarder)
        source.error.collect(errorCollector)
    }
}
