/*
 * Builds the screen's object graph for a fragment: one new store is shared by the state holder and
 * the interactor, so the interactor's writes reach the UI flows.
 */
package app.ixdano.doctoravailability

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.consultation.insurance.InsuranceViewModel
import app.domain.DoctorAvailabilityInteractor
import app.logging.EventLogger
import fr.galrelor.presentation.ixdano.doctoravailability.IxdaNoDoctorAvailabilityFragment
import org.koin.android.ext.android.get

class DoctorAvailabilityViewModelFactory(
    private val fragment: IxdaNoDoctorAvailabilityFragment
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val store = DoctorAvailabilityStore()
        val stateHolder = DoctorAvailabilityStateHolder(store)
        // Throws ClassCastException if the fragment's viewModel is not an InsuranceViewModel.
        val insuranceViewModel = fragment.viewModel as InsuranceViewModel
        val interactor = DoctorAvailabilityInteractor(
            store,
            insuranceViewModel.state,
            fragment.get<EventLogger>()
        )
        // modelClass is not consulted; the result is always a DoctorAvailabilityViewModel.
        @Suppress("UNCHECKED_CAST")
        return DoctorAvailabilityViewModel(interactor, stateHolder) as T
    }
}
