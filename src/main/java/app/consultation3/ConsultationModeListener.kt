/*
 * Handles a chosen contact mode by storing it on the select-slot presenter of the fragment's view
 * model, and for every mode except WRITE launches time-slot collection in that presenter's
 * context.
 */
package app.consultation3

import kotlinx.coroutines.launch
import fr.galrelor.presentation.ixdano.method.IxdaNoMethodFragment
import appointment.ui.TimeSlotsCollectorLambda

class ConsultationModeListener(
    private val fragment: IxdaNoMethodFragment
) : Function1<ContactFormModel, Unit> {

    override fun invoke(mode: ContactFormModel) {
        IxdaNoMethodFragment.viewModelOf(fragment).selectSlotViewModel.presenter.apply {
            this.mode = mode
            if (mode != ContactFormModel.WRITE) {
                context.launch(block = TimeSlotsCollectorLambda(this))
            }
        }
    }
}
