/*
 * Emits into the given collector the single result of fetchLocalized, called with the
 * constructor's item id as product, parent id as target and the view model's mapper.
 */
package app.conditions

import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

class ConditionsLoader(
    private val viewModel: TermsCollector,
    private val itemId: UUID,
    private val parentId: UUID,
) {

    suspend fun load(collector: FlowCollector<SubscriptionRef?>) {
        collector.emit(
            viewModel.collector.fetchLocalized(
                productId = itemId,
                targetId = parentId,
                pair = viewModel.mapper
            )
        )
    }
}
