/*
 * Fetches the patient record through the view model and copies its channel choice and newsletter
 * flag into the view model's state flows, or sends a FetchError event when the fetch does not
 * succeed. Only the success path sets isLoaded, which is what moves combinedPreferences out of
 * Unavailable.
 */
package fr.galrelor.presentation.settings.notifications

import fr.galrelor.presentation.settings.notifications.NotificationsViewModel.UpdateOutcome
import app.network.ApiError
import app.permission.Failure
import app.permission.Success
import app.util2.runSuspendCatching

class LoadPreferencesJob(private val viewModel: NotificationsViewModel) {

    suspend operator fun invoke() {
        // A Failure forwards its ApiError as is; any result that is neither Failure nor Success is
        // reported as an ErrorState with no payload.
        when (val patientResult = runSuspendCatching { viewModel.loadPatient() }) {
            is Failure -> {
                viewModel.events.send(
                    UpdateOutcome.FetchError(
                        patientResult.value,
                    ),
                )
            }

            is Success -> {
                // Unknown or missing values fall back to both channels.
                val pref = when (patientResult.value.notification) {
                    "EMAIL" -> NotificationPreferences.EMAIL
                    "SMS" -> NotificationPreferences.SMS
                    "NONE" -> NotificationPreferences.NONE
                    else -> NotificationPreferences.BOTH
                }
                // A missing infosPatient or newsletter value leaves the opt-in switch off.
                viewModel.marketingOptIn.value = patientResult.value.infosPatient?.newsletter ?: false
                // A stored "SMSEMAIL", which updatePreferences writes for BOTH, reaches the else
                // branch above, so both switches become true.
                viewModel.emailEnabled.value = pref in listOf(NotificationPreferences.EMAIL, NotificationPreferences.BOTH)
                viewModel.smsEnabled.value = pref in listOf(NotificationPreferences.SMS, NotificationPreferences.BOTH)
                viewModel.isLoaded.value = true
            }

            else ->
                viewModel.events.send(
                    UpdateOutcome.FetchError(
                        ApiError.ErrorState(null),
                    ),
                )
        }
    }
}
