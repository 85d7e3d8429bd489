/*
 * Runs one load of source per collection and emits its first value. A one-item Unit flow writes
 * Loading, the inner collector then reads source, and the outer operators record the value as
 * RelationData or a thrown error as Failed before forwarding.
 */
package app.loading

import app.util2.ForwardingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import model.ConversationEvent

/**
 * Emits the first value of [source] and mirrors loading, result and failure into [stateHolder].
 */
internal class ResultLoadFlow<Result>(
    private val stateHolder: MutableStateFlow<ConversationEvent<Result>>,
    private val source: Flow<Result>,
) : Flow<Result> {
    override suspend fun collect(collector: FlowCollector<Result>) {
        // flowOf(Unit) gives exactly one trigger, so source is read once per collect call and only
        // after Loading is set.
        flowOf(Unit).onEach {
            stateHolder.value = ConversationEvent.Loading
        }.let { ResultLoadCollectorFlow(it, this) }
            .catch { throwable -> exceptionHandler(throwable) }
            .onEach { data -> dataHandler(data) }
            .collect(ForwardingCollector(collector))
    }

    private fun dataHandler(data: Result) {
        stateHolder.value = ConversationEvent.RelationData(data)
    }

    private fun exceptionHandler(throwable: Throwable) {
        stateHolder.value = ConversationEvent.Failed(throwable)
    }

    /**
     * Adapts the Unit trigger into a Result flow, reaching source through the outer instance.
     */
    private class ResultLoadCollectorFlow<Result>(
        private val upstream: Flow<Unit>,
        private val outer: ResultLoadFlow<Result>,
    ) : Flow<Result> {
        override suspend fun collect(collector: FlowCollector<Result>) {
            upstream.collect(ResultLoadCollector<Result>(collector, outer))
        }

        class ResultLoadCollector<Result>(
            private val downstream: FlowCollector<Result>,
            private val outer: ResultLoadFlow<Result>,
        ) : FlowCollector<Unit> {
            /**
             * An empty source makes first() throw NoSuchElementException, which reaches the catch
             * above and becomes Failed.
             */
            override suspend fun emit(value: Unit) {
                outer.source
                    .first()
                    .let { downstream.emit(it) }
            }
        }

    }

}
