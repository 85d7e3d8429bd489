/*
 * Exposes the progress of the location lookup as a state flow, and its outcome (found address or
 * failure) as one-shot effects sent over a channel that is read as a flow.
 */
package fr.galrelor.presentation.addressInput

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class AddressLocationViewModel : ViewModel() {
    val state = MutableStateFlow<LocationEvent>(LocationEvent.LocationLookupDone)
    val uiState = state

    sealed class LocationState {
        data class LocationFound(
            val inputState: AddressInput.AddressInputState.ValidState,
        ) : LocationState()

        object LocationFailed : LocationState()
    }

    sealed class LocationEvent {
        object LocationLookupDone : LocationEvent()

        object LocationLookupRunning : LocationEvent()
    }

    /**
     * With capacity one, a second trySend fails while the first effect is still uncollected, and
     * receiveAsFlow hands each effect to a single collector.
     */
    val effects = Channel<LocationState>(1)
    val effectFlow = effects.receiveAsFlow()

    companion object
}
