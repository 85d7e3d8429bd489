/*
 * Handles dialog confirmation: it clears invalidating, which hides the confirm dialog, then
 * launches a session refresh in the view model's scope.
 */
package app.session2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class VisioCallActions(
    private val viewModel: VisioViewModel,
) {

    operator fun invoke() {
        with(viewModel) {
            uiState.invalidating.value = false
            viewModelScope.launch {
                SuspendCallContinuation(viewModel).invokeSuspend()
            }
        }
    }
}
