package app.identity.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Navigates to the error step when the document upload fails.
 */
class ErrorNavigationHandler(private val viewModel: ProfileScreenActions) {
    suspend fun handle(
        error: Throwable,
        collector: FlowCollector<Unit>
    ) {
        // Upload failures of any type send the same error step event.
        viewModel.navigation.emit(ProfileScreenActions.DoneNavigation.NavigateToNextStepError)
    }
}
