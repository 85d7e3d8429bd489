/*
 * Keeps the notification screen state as separate state flows, derives a single PreferencesState
 * from them, and wraps the two patient API calls the jobs use. LoadPreferencesJob fills the
 * channel switches and opt-in and then sets isLoaded. SavePreferencesJob reads combinedPreferences
 * and toggles isSaving around updatePreferences. Both jobs report their outcome through the events
 * channel.
 */
package fr.galrelor.presentation.settings.notifications

import androidx.lifecycle.ViewModel
import api.PatientApi
import fr.galrelor.openapi.identity.model.PatientDto
import fr.galrelor.openapi.identity.model.UpdateUserPreferencesDto
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import app.network.ApiError
import app.network.toResult
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.permission.Pair2
import app.session.SessionStore
import app.util2.normalizeLanguage

class NotificationsViewModel : ViewModel(), KoinComponent {

    val patientService = get<PatientApi>()
    val sessionStore = get<SessionStore>()

    val emailEnabled = MutableStateFlow(true)
    val smsEnabled = MutableStateFlow(true)
    val marketingOptIn = MutableStateFlow(false)
    val isSaving = MutableStateFlow(false)
    val isLoaded = MutableStateFlow(false)

    sealed class PreferencesState {
        object Unavailable : PreferencesState()
        object Loading : PreferencesState()
        data class Valid(val notificationsPreferences: NotificationPreferences) : PreferencesState()
    }

    // A save in progress takes precedence over the loaded switches.
    val combinedPreferences = combine(
        isLoaded, isSaving, emailEnabled, smsEnabled,
    ) { loaded, saving, email, sms ->
        when {
            saving -> PreferencesState.Loading
            !loaded -> PreferencesState.Unavailable
            else -> PreferencesState.Valid(
                when {
                    // For example, loaded true, saving false, email true and sms false give
                    // Valid(EMAIL), while both switches off give Valid(NONE).
                    email && sms -> NotificationPreferences.BOTH
                    email -> NotificationPreferences.EMAIL
                    sms -> NotificationPreferences.SMS
                    else -> NotificationPreferences.NONE
                },
            )
        }
    }

    sealed class UpdateOutcome {
        object Success : UpdateOutcome()
        data class RegisterError(val apiError: ApiError) : UpdateOutcome()
        data class FetchError(val apiError: ApiError) : UpdateOutcome()
        class Empty : UpdateOutcome()
    }

    /**
     * Capacity 1 buffers one unread outcome, and a second send suspends until a collector takes
     * the first.
     */
    val events = Channel<UpdateOutcome>(capacity = 1)
    /**
     * receiveAsFlow hands each event to only one collector, so an outcome is consumed once and not
     * replayed.
     */
    val eventFlow = events.receiveAsFlow()

    /**
     * Parses the session's userId as a UUID, and an id that is not a UUID string makes
     * UUID.fromString throw before any request is made.
     */
    suspend fun loadPatient(): Pair2<PatientDto, *> = patientService.getUserPatient(
        UUID.fromString(sessionStore.getSession()?.userId ?: ""),
    ).toResult()

    /**
     * The non-null assertion throws when there is no session or no userUuid. The language sent is
     * the device default locale passed through normalizeLanguage.
     */
    suspend fun updatePreferences(preferences: NotificationPreferences): Pair2<Unit, *> = patientService.updateUserPreferences(
        updateUserPreferencesDto = UpdateUserPreferencesDto(
            idUser = sessionStore.getSession()?.userUuid!!,
            notification = when (preferences) {
                NotificationPreferences.EMAIL -> "EMAIL"
                NotificationPreferences.SMS -> "SMS"
                NotificationPreferences.BOTH -> "SMSEMAIL"
                NotificationPreferences.NONE -> "NONE"
            },
            codeLanguage = normalizeLanguage(Locale.getDefault()),
        ),
    ).toResult()
}
