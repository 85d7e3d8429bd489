package app.identity.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf

/**
 * Uploads the document of the current state, then navigates to the next step.
 */
class StartFlowCollector(private val viewModel: ViewModelDependencies) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // flowOf wraps one state value, so each call runs exactly one upload; catch covers only
        // the upload, not the success navigation.
        DocumentFlowProducer(flowOf(viewModel.viewModel.state.value), viewModel)
            .catch { ErrorNavigationHandler(viewModel.viewModel).handle(it, this) }
            .collect(SuccessNavigationCollector(viewModel))
    }
}
