/*
 * Acts as a collector that stores each emitted list in the view model's terms state, replacing the
 * previous list.
 */
package app.conditions

import kotlinx.coroutines.flow.FlowCollector

class ListStateSetter(
    private val viewModel: TermsCollector,
) : FlowCollector<List<SubscriptionItem>> {

    override suspend fun emit(value: List<SubscriptionItem>) {
        viewModel.state.terms.value = value
    }
}
