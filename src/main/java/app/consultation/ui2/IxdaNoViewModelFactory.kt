package app.consultation.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import app.consultation.insurance.InsuranceViewModel
import app.dependencies.ConsultationDependencies
import app.logging.EventLogger
import Rg.a_2
import Rg.b_2
import fr.galrelor.presentation.ixdano.insurance.form.full.IxdaNoInsuranceFormFragment

class IxdaNoViewModelFactory(
    private val fragment: IxdaNoInsuranceFormFragment
) : ViewModelProvider.Factory {

    /**
     * Always builds IxdaNoInsuranceViewModel whatever modelClass asks for; the unchecked
     * cast surfaces as ClassCastException at the caller.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Throws IllegalStateException when extras carry no application.
        val context = checkNotNull(extras[APPLICATION_KEY]).applicationContext
        val state = InsuranceFormState()
        // Each created view model gets a fresh state and a holder that listens to it.
        val stateHolder = InsuranceFormStateHolder(state, context)
        // Reading value forces the fragment's lazy view model at this point.
        val insuranceViewModel: InsuranceViewModel = fragment.viewModelLazy.value
        val koin =
            if (fragment is b_2) {
                fragment.t()
            } else {
                a_2.a_3.a().c.d
            }

        val repository: EventLogger = koin.a(EventLogger::class, null)
        val dependencies: ConsultationDependencies = koin.a(ConsultationDependencies::class, null)
        val args = IxdaNoArgs(
            state,
            insuranceViewModel.state,
            repository,
            dependencies
        )

        val viewModel = IxdaNoInsuranceViewModel(args, stateHolder)
        return viewModel as T
    }
}
