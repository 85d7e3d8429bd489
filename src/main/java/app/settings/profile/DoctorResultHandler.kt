/*
 * Handles a fragment result carrying a doctor by writing the doctor's display name, prefixed with
 * a fixed marker, and the doctor's RPPS number into the health fragment's view model. It then
 * loads the family doctor for that RPPS in the same view model's coroutine scope.
 */
package app.settings.profile

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import fr.galrelor.presentation.jaldeNia.DoctorInfo
import healthprofile.loadFamilyDoctor
import fr.galrelor.presentation.settings.profile.ProfileFragment
import kotlinx.coroutines.launch

class DoctorResultHandler(private val fragment: ProfileFragment): Function2<String, Bundle, Unit> {
  override fun invoke(key: String, bundle: Bundle) {
    // Returns without doing anything when no health fragment is attached.
    val healthFragment = fragment.viewModel.healthFragment ?: return
    val doctorKey = bundle.get("DOCTOR_KEY")
    val healthFragmentState = healthFragment.viewModel
    // The cast throws ClassCastException if the bundle value is not a DoctorInfo.
    val doctor = doctorKey as DoctorInfo
    healthFragmentState.jaldeNia.value = "ADD_DOCTOR_FROM_LIFEN" + doctor.displayName
    val rpps = doctor.rpps
    healthFragmentState.jaldeNiaRpps.value = rpps
    healthFragmentState.viewModelScope.launch {
      healthFragmentState.loadFamilyDoctor(rpps)
    }
  }
}
