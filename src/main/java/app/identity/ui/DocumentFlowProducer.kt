/*
 * Wraps a flow of form states so that, once collected, each state is mapped and uploaded as a
 * document, with one Unit emitted per state.
 */
package app.identity.ui

import app.identity.form.IdentityFormState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each state snapshot into a document upload.
 */
class DocumentFlowProducer(
    private val snapshot: Flow<IdentityFormState>,
    private val viewModel: ViewModelDependencies
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Upload failures propagate out of collect.
        snapshot.collect(DocumentMappingCollector(collector, viewModel))
    }
}
