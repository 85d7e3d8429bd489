/*
 * Acts as a collector that writes each emitted SubscriptionRef, null included, into the view
 * model's resources state.
 */
package app.conditions

import kotlinx.coroutines.flow.FlowCollector

class StateUpdater(
    private val viewModel: TermsCollector,
) : FlowCollector<SubscriptionRef?> {

    override suspend fun emit(value: SubscriptionRef?) {
        viewModel.state.resources.value = value
    }
}
