package app.conditions

import kotlinx.coroutines.flow.FlowCollector

class ItemsLoader(
    private val viewModel: ConditionsViewModel,
) {

    suspend fun load(
        collector: FlowCollector<List<ConditionsItem>>
    ) {
        // Each call emits the loaded list once, with no filtering here.
        collector.emit(
            viewModel.conditionsItemFlow
                .loadConditions()
        )
    }
}
