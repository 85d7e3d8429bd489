/*
 * Stores a fetched account status in the session and deactivates the patient when that status is
 * not enabled.
 */
package dashboard

import app.api.dto.AccountStatusDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class SyncCollector(val sessionManager: SessionManager) : FlowCollector<AccountStatusDto> {
    override suspend fun emit(value: AccountStatusDto) {
        sessionManager.sessionState.apply { accountStatus = value }

        // Both a false and a null isEnabled trigger deactivation. The flow is drained with
        // collect() only to run the call, and only Unauthorized errors send the login event.
        if (sessionManager.sessionState.accountStatus?.isEnabled != true) {
            flow {
                sessionManager.syncRepository.deactivatePatient()
                emit(Unit)
            }.catch { throwable -> 
                if (throwable.message == "Unauthorized") {
                    sessionManager.sessionState.send(SessionState.Event.LOGIN)
                }
            }.collect()
        }
    }
}
