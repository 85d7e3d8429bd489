/*
 * Hands a chosen doctor back to the previous screen by posting it as a fragment result under the
 * request key and then navigating up. The result is set before navigating, so it is already stored
 * when the previous destination resumes.
 */
package app.jaldenia

import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.bundleOf
import fr.galrelor.presentation.jaldeNia.DoctorInfo
import fr.galrelor.presentation.jaldeNia.DoctorMethodChoiceFragment
import kotlin.Unit

class DoctorSelectionListener(
    private val fragment: DoctorMethodChoiceFragment,
) : (DoctorInfo) -> Unit {
    override fun invoke(doctor: DoctorInfo) {
        fragment.setFragmentResult(
            "DOCTOR_REQUEST_KEY",
            bundleOf("DOCTOR_KEY" to doctor),
        )
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
