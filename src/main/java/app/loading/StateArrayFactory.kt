/*
 * Gives combineInternal a new null-filled array sized to the combined flows, so three flows give
 * three slots.
 */
package app.loading

import kotlinx.coroutines.flow.Flow
import model.ConversationEvent

class StateArrayFactory(
    private val flows: Array<out Flow<*>>
) : Function0<Array<ConversationEvent<*>?>> {
    override fun invoke(): Array<ConversationEvent<*>?> {
        return arrayOfNulls(flows.size)
    }
}
