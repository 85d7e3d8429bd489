/*
 * Turns a stream of ProcessState into booleans that are true exactly when the state is IdleState.
 * Collecting wraps the downstream collector and subscribes to the shared source.
 */
package app.consultation.socialsecurity

import app.consultation.socialsecurity.ProcessState.IdleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

internal class SsnCheckedFlow(
    private val source: SharedFlow<ProcessState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        this.source.collect(SsnCheckedCollector(collector = collector))
    }

    private class SsnCheckedCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<ProcessState> {

        /**
         * Any state other than IdleState maps to false.
         */
        override suspend fun emit(value: ProcessState) {
            collector.emit(value == IdleState)
        }
    }
}
