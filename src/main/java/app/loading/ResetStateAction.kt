/*
 * Resets the shared MutableStateFlow to DefaultValue when invoked; StateFlow emits nothing if it
 * already holds an equal value.
 */
package app.loading

import kotlinx.coroutines.flow.MutableStateFlow
import model.ConversationEvent

class ResetStateAction(
    private val state: MutableStateFlow<ConversationEvent<*>>
) : () -> Unit {
    override fun invoke() {
        state.value = ConversationEvent.DefaultValue
    }
}
