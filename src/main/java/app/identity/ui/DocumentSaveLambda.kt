package app.identity.ui

import app.model.Gender
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

/**
 * Saves the request for the given document, then emits [Unit].
 */
suspend fun DocumentSaveLambda(
    viewModel: ViewModelDependencies,
    documentId: UUID?,
    request: Gender,
    collector: FlowCollector<Unit>
) {
    // documentId must be non-null here; a null id throws before the save runs and before Unit is
    // emitted.
    viewModel.documentRepository.updateJaldeNiaStatus(documentId!!, request)
    collector.emit(Unit)
}
