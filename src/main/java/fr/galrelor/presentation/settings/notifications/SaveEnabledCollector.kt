package fr.galrelor.presentation.settings.notifications

import fr.galrelor.presentation.settings.notifications.NotificationsViewModel.PreferencesState
import kotlinx.coroutines.flow.FlowCollector

/** Passes on whether the preferences can be edited: only once loaded and while no save runs. */
class SaveEnabledCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<PreferencesState> {
    override suspend fun emit(value: PreferencesState) {
        downstream.emit(value is PreferencesState.Valid)
    }
}
