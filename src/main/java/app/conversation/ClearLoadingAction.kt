/*
 * A no-argument callback that only sets the shared session loading flag to false.
 */
package app.conversation

import app.compose.actions.ChatViewModelState

internal class ClearLoadingAction(
    private val session: ChatViewModelState,
) : () -> Unit {
    override fun invoke() {
        session.loading.value = false
    }
}
