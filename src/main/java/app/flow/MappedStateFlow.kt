package app.flow

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A StateFlow derived from another (FlowUtils.mapState): [read] gives the current value, [updates]
 * the values as the source changes; repeats are not emitted.
 */
class MappedStateFlow<R>(private val read: () -> R, private val updates: Flow<R>) : StateFlow<R> {
    override val value: R get() = read()

    override val replayCache: List<R> get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<R>): Nothing {
        updates.distinctUntilChanged().collect(collector)
        awaitCancellation()
    }
}
