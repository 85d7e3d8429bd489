package app.jaldenia

import androidx.fragment.app.setFragmentResult
import app.common.NavigationLookup
import app.os.BundleFactory
import fr.galrelor.presentation.jaldeNia.DoctorInfo
import fr.galrelor.presentation.jaldeNia.DoctorMethodChoiceFragment
import kotlin.Unit

class DoctorSelectionListener(
    private val fragment: DoctorMethodChoiceFragment,
) : (DoctorInfo) -> Unit {
    override fun invoke(doctor: DoctorInfo) {
        // Posts the chosen doctor under DOCTOR_REQUEST_KEY for the waiting screen, then returns to
        // it.
        fragment.setFragmentResult(
            "DOCTOR_REQUEST_KEY",
            BundleFactory.bundleOf("DOCTOR_KEY" to doctor),
        )
        NavigationLookup.findNavigationController(fragment).navigateUp()
    }
}
