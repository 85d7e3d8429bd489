package app.ixdano.doctoravailability

import androidx.navigation.fragment.findNavController
import fr.galrelor.presentation.ixdano.doctoravailability.IxdaNoDoctorAvailabilityFragment

/** The screen's chip and the back button: leaves the step the way it came. */
class DoctorAvailabilitySelectAction(
    private val fragment: IxdaNoDoctorAvailabilityFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
