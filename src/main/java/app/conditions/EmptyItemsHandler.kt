/*
 * On any error, sets the view model's terms state to an empty list and emits nothing to the
 * collector.
 */
package app.conditions

import kotlinx.coroutines.flow.FlowCollector

class EmptyItemsHandler(
    private val viewModel: TermsCollector,
) {

    suspend fun handle(
        collector: FlowCollector<List<SubscriptionItem>>,
        error: Throwable,
    ) {
        viewModel.state.terms.value = emptyList()
    }
}
