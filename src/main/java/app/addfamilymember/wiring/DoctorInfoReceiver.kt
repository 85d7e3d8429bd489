/*
 * Handles a fragment result bundle that carries a DoctorInfo. It copies the doctor's displayName
 * and rpps into two form fields of the view model's store, then launches LoadDoctorCoroutine on
 * the view model scope.
 */
package app.addfamilymember.wiring

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import fr.galrelor.presentation.addfamilymember.MinorFamilyMemberFragment
import fr.galrelor.presentation.jaldeNia.DoctorInfo
import kotlinx.coroutines.launch

class DoctorInfoReceiver(val fragment: MinorFamilyMemberFragment) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // The cast throws if the bundle has no DOCTOR_KEY entry or holds another type there.
        val doctorInfo = bundle.get("DOCTOR_KEY") as DoctorInfo
        doctorInfo.apply {
            fragment.viewModel.store.state.apply {
                ongoingTreatment.value = displayName
                personalHistory.value = rpps
            }
        }
        // The fields are set synchronously before the launch. The requestKey argument is not read.
        fragment.viewModel.viewModelScope
            .also {
                it.launch(block = LoadDoctorCoroutine(fragment.viewModel, doctorInfo))
            }
    }
}
