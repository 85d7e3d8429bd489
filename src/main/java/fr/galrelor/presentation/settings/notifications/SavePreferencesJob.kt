/*
 * Saves the current channel choice and then, as a separate call, the newsletter flag. It snapshots
 * combinedPreferences, marks the view model as saving while updatePreferences runs, and sends the
 * outcome on events. It then posts the opt-in without reporting that call's result.
 */
package fr.galrelor.presentation.settings.notifications

import fr.galrelor.openapi.identity.model.UpdatePatientPersonalInformationDto
import fr.galrelor.presentation.settings.notifications.NotificationsViewModel.PreferencesState
import fr.galrelor.presentation.settings.notifications.NotificationsViewModel.UpdateOutcome
import kotlinx.coroutines.flow.first
import app.network.ApiError
import app.permission.Failure
import app.permission.Success
import app.util2.runSuspendCatching

class SavePreferencesJob(private val viewModel: NotificationsViewModel) {
    suspend operator fun invoke() {
        val state = viewModel.combinedPreferences.first()
        // Unavailable (not loaded yet) and Loading (a save already running) both end the call
        // without sending any event.
        if (state !is PreferencesState.Valid) return

        // Setting isSaving makes combinedPreferences emit Loading, so another invocation that
        // reads it now returns at the check above.
        viewModel.isSaving.value = true
        val result = runSuspendCatching { viewModel.updatePreferences(state.notificationsPreferences) }
        val saveResult = when (result) {
            is Failure -> UpdateOutcome.RegisterError(result.value)
            is Success -> UpdateOutcome.Success
            else -> UpdateOutcome.RegisterError(ApiError.ErrorState(null))
        }
        // If the one-slot channel still holds an unread outcome, this send suspends, and isSaving
        // stays true until that outcome is collected.
        viewModel.events.send(saveResult)
        viewModel.isSaving.value = false

        // The newsletter opt-in is stored separately; its outcome is ignored.
        val userUuid = viewModel.sessionStore.getSession()?.userUuid!!
        // Sends marketingOptIn as it stands after the channel save has finished.
        runSuspendCatching {
            viewModel.patientService.updateLegacyPersonalInformation(
                id = userUuid,
                updatePatientPersonalInformationDto = UpdatePatientPersonalInformationDto(
                    idUser = userUuid,
                    newsletter = viewModel.marketingOptIn.value,
                ),
            )
        }
    }
}
