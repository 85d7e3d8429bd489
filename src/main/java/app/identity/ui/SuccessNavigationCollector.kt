/*
 * Emits the success navigation for each Unit received, which arrives once the document upload step
 * has finished.
 */
package app.identity.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits success navigation after flow completion.
 */
class SuccessNavigationCollector(private val viewModel: ViewModelDependencies) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.viewModel.navigation.emit(ProfileScreenActions.DoneNavigation.NavigateToNextStepSuccess)
    }
}
