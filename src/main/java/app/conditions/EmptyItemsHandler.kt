package app.conditions

import kotlinx.coroutines.flow.FlowCollector

class EmptyItemsHandler(
    private val viewModel: ConditionsViewModel,
) {

    suspend fun handle(
        collector: FlowCollector<List<ConditionsItem>>,
        error: Throwable,
    ) {
        // Any error clears the list state, and the collector receives nothing.
        viewModel.state.items.value = emptyList()
    }
}
