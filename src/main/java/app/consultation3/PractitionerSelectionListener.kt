/*
 * Applies a picked time slot: it pops the current screen, stores the slot as the host's pending
 * request, refreshes the date and summary texts, then recomputes the submit state.
 */
package app.consultation3

import androidx.navigation.NavHostController
import fr.galrelor.presentation.ixdano.method.IxdaNoMethodFragment
import appointment.ui.TimeSlot

class PractitionerSelectionListener(
    private val navHost: NavHostController,
    private val fragment: IxdaNoMethodFragment
) : Function1<TimeSlot, Unit> {

    override fun invoke(timeSlot: TimeSlot) {
        this.navHost.popBackStack()
        val holder = IxdaNoMethodFragment.viewModelOf(fragment).methodViewModel.host
        holder.pendingRequest = timeSlot
        holder.stateHolder.run {
            updateDate(timeSlot)
            updateSummary(timeSlot)
        }
        holder.updateSubmitState()
    }
}
