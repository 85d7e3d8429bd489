/*
 * Invoking it asks the fragment's view model to navigate on from the DOCTOR_AVAILABILITY feature
 * key, passing the fragment itself along with the key.
 */
package app.ixdano.doctoravailability

import app.consultation.insurance.FeatureKey
import fr.galrelor.presentation.ixdano.doctoravailability.IxdaNoDoctorAvailabilityFragment

/** Moves the funnel on from the doctor-availability step. */
class DoctorAvailabilityContinueAction(
    private val fragment: IxdaNoDoctorAvailabilityFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.navigate(FeatureKey.DOCTOR_AVAILABILITY, fragment)
    }
}
