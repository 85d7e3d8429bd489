/*
 * A cold Flow that, on each collection, records the current time in the store, runs the data
 * source step with the store's page size inside runSuspendCatching, and then emits a single Unit.
 */
package app.conversation

import app.compose.actions.ChatViewModelState
import app.identity.StepRunner
import app.util2.runSuspendCatching
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDateTime

internal class ConsultationStartFlow(
    private val store: ChatViewModelState,
    private val dataSource: StepRunner,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        runSuspendCatching {
            store.currentTime.value = LocalDateTime.now()
            dataSource.executeStep(store.pageSize)
        }
        collector.emit(Unit)
    }
}
