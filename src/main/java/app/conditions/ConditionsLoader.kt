package app.conditions

import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

class ConditionsLoader(
    private val viewModel: ConditionsViewModel,
    private val itemId: UUID,
    private val parentId: UUID,
) {

    /**
     * Each call emits one lookup result for itemId under parentId, built with the view model's
     * mapper.
     */
    suspend fun load(collector: FlowCollector<ConditionsDetails?>) {
        collector.emit(
            viewModel.getLocalizedItemUseCase.invoke(
                itemId = itemId,
                parentId = parentId,
                mapper  = viewModel.mapper
            )
        )
    }
}
