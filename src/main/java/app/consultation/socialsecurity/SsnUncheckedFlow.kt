/*
 * Turns a stream of ProcessState into booleans that are true for every state except IdleState, the
 * inverse of the checked mapping. Each collect wraps the downstream collector and subscribes to
 * the shared source.
 */
package app.consultation.socialsecurity

import app.consultation.socialsecurity.ProcessState.IdleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

internal class SsnUncheckedFlow(
    private val source: SharedFlow<ProcessState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        this.source.collect(SsnUncheckedCollector(collector = collector))
    }

    private class SsnUncheckedCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<ProcessState> {

        /**
         * For example, IdleState yields false and any other state yields true.
         */
        override suspend fun emit(value: ProcessState) {
            this.collector.emit(value != IdleState)
        }
    }
}
