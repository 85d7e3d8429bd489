/*
 * Copies each emitted Boolean into the shared session state's syncing flag.
 */
package dashboard

import kotlinx.coroutines.flow.FlowCollector

class FlagCollector(val sessionManager: SessionManager) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        sessionManager.sessionState.apply { syncing = value }
    }
}
