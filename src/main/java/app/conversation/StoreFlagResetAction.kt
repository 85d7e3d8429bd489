/*
 * Each invocation sets the store's flagReset to true.
 */
package app.conversation

import app.compose.actions.ChatViewModelState

class StoreFlagResetAction(private val store: ChatViewModelState) : () -> Unit {

    override fun invoke() {
        store.flagReset.value = true
    }

}
