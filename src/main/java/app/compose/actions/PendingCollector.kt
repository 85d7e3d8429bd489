/*
 * Runs the provider's flow, sized by the view model's page size, in the receiver scope, then
 * collects the view model's events, setting pending to true only while the latest event is
 * Pending.
 */
package app.compose.actions

import app.conversation.ConversationEvent
import app.domain.IdProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn

/**
 * Gather pending events and also execute a side computation in parallel
 */
class PendingCollector(
    private val idProvider: IdProvider<Int, *>,
    private val viewModel: ButtonUpdateLambdaF
) {

    suspend fun CoroutineScope.run() {
        // launchIn does not suspend, so both flows run at once.
        idProvider(viewModel.pageSize)
            .launchIn(this)

        viewModel
            .events
            .collect(ResultCollector(viewModel))
    }

    private class ResultCollector(private val viewModel: ButtonUpdateLambdaF) : FlowCollector<ConversationEvent> {

        override suspend fun emit(value: ConversationEvent) {
            viewModel.pending.value = value is ConversationEvent.Pending
         }

    }

}
