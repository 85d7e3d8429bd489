/*
 * Sends the identity request for each Unit received, then hands over to the document upload. If
 * the request fails, it navigates to the error step.
 */
package app.identity.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Sends the identity request, then starts the document upload.
 */
class SubmitCollector(private val viewModel: ViewModelDependencies) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // This catch covers only the request, not StartFlowCollector.
        flow<Unit> { BuildRequestLambda(viewModel).build(this) }
            .catch { FailureNavigationHandler(viewModel.viewModel).handle(it, this) }
            .collect(StartFlowCollector(viewModel))
    }
}
