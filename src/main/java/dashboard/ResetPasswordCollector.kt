/*
 * Sends a reset-password event on the session state when true is emitted; false does nothing and
 * null throws.
 */
package dashboard

import kotlinx.coroutines.flow.FlowCollector

class ResetPasswordCollector(private val id: SessionManager) : FlowCollector<Boolean?> {

    override suspend fun emit(bool: Boolean?) {
        if (bool!!) {
            id.sessionState.send(SessionState.Event.RESET_PASSWORD)
        }
    }
}
