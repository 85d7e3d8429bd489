package app.identity.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Navigates to the error step when the identity request fails.
 */
class FailureNavigationHandler(private val viewModel: ProfileScreenActions) {
    suspend fun handle(
        error: Throwable,
        collector: FlowCollector<Unit>
    ) {
        // Every failure of the identity request maps to the same error step.
        viewModel.navigation.emit(ProfileScreenActions.DoneNavigation.NavigateToNextStepError)
    }
}
