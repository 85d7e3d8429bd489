package app.conditions

import kotlinx.coroutines.flow.FlowCollector

class ListStateSetter(
    private val viewModel: ConditionsViewModel,
) : FlowCollector<List<ConditionsItem>> {

    /**
     * Each emitted list replaces the items state wholesale, empty lists included.
     */
    override suspend fun emit(value: List<ConditionsItem>) {
        viewModel.state.items.value = value
    }
}
