package app.conditions

import kotlinx.coroutines.flow.FlowCollector

class StateUpdater(
    private val viewModel: ConditionsViewModel,
) : FlowCollector<ConditionsDetails?> {

    /**
     * Each emitted value, null included, replaces the current item state.
     */
    override suspend fun emit(value: ConditionsDetails?) {
        viewModel.state.item.value = value
    }
}
