/*
 * Coordinates the dashboard session: startup loads pull data from the repositories and write
 * results into one shared SessionState, while user actions log events, send state events or flip
 * state flags.
 */
package dashboard

import app.identity.PatientRepository
import app.identity.ShortBannersFetcher
import app.logging.EventLogger
import app.prefs.PrefsStore
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SessionManager(
    val sessionState: SessionState,
    val authRepository: ShortBannersFetcher,
    val syncRepository: PatientRepository,
    val configStore: EventLogger,
    val preferencesStore: PrefsStore) {
    suspend fun initialize() {
        flow {
            emit(syncRepository.getUserInfos())
        }
        .catch {
                        sessionState.apply { syncing = false }
                    }
            .collect(ResetPasswordCollector(this))

        // This flag is set only after the user-info flow ends; a failure is caught and clears
        // syncing, so the flag is set in that case too.
        SessionState.isInitialized = true
    }

    /**
     * Runs the startup checks; returns once all of them have answered.
     */
    suspend fun refresh() = coroutineScope { StartupTask(this@SessionManager).run(this) }

    fun requestConsultation() {
        configStore.logEvent("DashboardClickConsult")
        sessionState.send(SessionState.Event.NEW_CONSULTATION)
    }

    fun closeBottomSheet() {
        sessionState.dismissed = true
    }

    fun dismissToast() {
        // The toast's visibility uses the same enabled flag that mode 0 of HomeCallbacks turns on.
        sessionState.enabled = false
    }

    fun onToastClick() = dismissToast()
}
