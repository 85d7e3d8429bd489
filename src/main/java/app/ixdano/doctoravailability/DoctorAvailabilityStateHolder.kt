/*
 * Bridges a DoctorAvailabilityStore to Compose-observable state flows: each flow starts from the
 * store's current values and is then kept in step by the listener installed at construction.
 */
package app.ixdano.doctoravailability

import kotlinx.coroutines.flow.MutableStateFlow

class DoctorAvailabilityStateHolder(store: DoctorAvailabilityStore) {
    val progressLiveData = MutableStateFlow(store.progress)
    val doctorAvailabilityLiveData = MutableStateFlow(store.doctorAvailability.ordinal)
    val navigateLiveData = MutableStateFlow(store.navigateToNextStep)

    init {
        // Overwrites any listener set earlier, so one store feeds only the most recently built
        // holder.
        store.changeListener = ::onStateChange
    }

    // Mirrors every store change into the observable flows
    private fun onStateChange(state: DoctorAvailabilityStore) {
        progressLiveData.value = state.progress
        doctorAvailabilityLiveData.value = state.doctorAvailability.ordinal
        navigateLiveData.value = state.navigateToNextStep
    }
}
