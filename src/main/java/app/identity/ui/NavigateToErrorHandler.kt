package app.identity.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Navigates to the error step when the flow fails.
 */
class NavigateToErrorHandler(private val viewModel: ProfileScreenActions) {
    suspend fun handle(
        error: Throwable,
        collector: FlowCollector<Unit>
    ) {
        // Any failure, whatever its type, leads to the same error navigation event.
        viewModel.navigation.emit(ProfileScreenActions.DoneNavigation.NavigateToNextStepError)
    }
}
