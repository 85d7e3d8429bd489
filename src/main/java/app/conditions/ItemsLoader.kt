/*
 * On each load call, emits one list into the given collector: the result of loadSubscriptions on
 * the view model's terms flow.
 */
package app.conditions

import kotlinx.coroutines.flow.FlowCollector

class ItemsLoader(
    private val viewModel: TermsCollector,
) {

    suspend fun load(
        collector: FlowCollector<List<SubscriptionItem>>
    ) {
        collector.emit(
            viewModel.termsFlow
                .loadSubscriptions()
        )
    }
}
