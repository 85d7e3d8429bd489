/*
 * Turns each location lookup state into the label shown for it, locate_me when done and locating
 * while running, and forwards that string resource id to the delegate collector.
 */
package app.address.location

import fr.galrelor.R
import fr.galrelor.presentation.addressInput.AddressLocationViewModel.LocationEvent
import kotlinx.coroutines.flow.FlowCollector

class StateLabelCollector<T>(
    private val delegate: FlowCollector<Int>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be a LocationEvent; anything else fails this cast.
        val event = value as LocationEvent

        val resId = when (event) {
            LocationEvent.LocationLookupDone -> R.string.locate_me
            LocationEvent.LocationLookupRunning -> R.string.locating
        }

        delegate.emit(resId)
    }

}
