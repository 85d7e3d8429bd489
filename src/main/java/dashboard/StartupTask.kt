/*
 * Starts the dashboard's startup work as four concurrent coroutines in the caller's scope, each
 * passing a repository result to a collector that updates the session. It then checks a preference
 * to decide whether to send the notification prompt event.
 */
package dashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class StartupTask(val sessionManager: SessionManager) {
    suspend fun run(scope: CoroutineScope) {
        scope.launch {
            flow {
                // A failing CGU check is reported as false.
                emit(sessionManager.syncRepository.getPatientIdentity())
            }.catch { emit(false) }.collect(ConfigCollector(sessionManager))
        }

        scope.launch {
            sessionManager.initialize()
        }

        // Synchronization of account status
        scope.launch {
            // Only an Unauthorized failure redirects to login. Any other error ends this flow
            // without a value reaching SyncCollector.
            flow {
                emit(sessionManager.syncRepository.getPatientSummary())
            }.catch { throwable ->
                if (throwable.message == "Unauthorized") {
                    sessionManager.sessionState.send(SessionState.Event.LOGIN)
                }
            }.collect(SyncCollector(sessionManager))
        }

        scope.launch {
            flow {
                // A failed banner fetch is swallowed, so the list collector gets no value.
                emit(sessionManager.authRepository.fetchShortBanners())
            }.catch { }.collect(ListCollector(sessionManager))
        }

        // Trigger notification dialog if not seen
        if (!sessionManager.preferencesStore.prefs.getBoolean("IS_NOTIFICATION_INFO_DISPLAYED", false)) {
            // This is sent directly from run rather than from a launched coroutine.
            sessionManager.sessionState.send(SessionState.Event.NOTIFICATION)
        }
    }
}
