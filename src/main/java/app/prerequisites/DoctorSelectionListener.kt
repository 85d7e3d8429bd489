/*
 * Handles the doctor-selection fragment result. It copies the chosen DoctorInfo's display name and
 * rpps into the fragment's PatientFormViewModel inputs, then launches SelectDoctorBlock on that
 * view model's scope with the same rpps.
 */
package app.prerequisites

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import fr.galrelor.presentation.jaldeNia.DoctorInfo
import fr.galrelor.presentation.ixdano.prerequisites.PrerequisitesHealthFragment
import fr.galrelor.presentation.patient.PatientFormViewModel
import doctor.SelectDoctorBlock

class DoctorSelectionListener(
    private val fragment: PrerequisitesHealthFragment
) : (Any?, Any?) -> Unit {

    override fun invoke(o: Any?, o1: Any?) {
        val s = o as String
        val bundle = o1 as Bundle
        val o2 = bundle.get("DOCTOR_KEY")
        val value: PatientFormViewModel = fragment.patientViewModel
        // The cast throws if the bundle holds no DoctorInfo under "DOCTOR_KEY".
        val doctorInfo = o2 as DoctorInfo
        value.jaldeNiaInput.value = doctorInfo.displayName
        val l = value.jaldeNiaRppsInput
        val b = doctorInfo.rpps
        l.value = b
        value.viewModelScope.launch(block = SelectDoctorBlock(value, b))
    }
}
