/*
 * Builds the insurance view model by hand. It creates a fresh InsuranceFormState and its holder,
 * reads the step state from the fragment's InsuranceViewModel, and pulls the logger and
 * consultation dependencies from Koin before packing everything into IxdaNoArgs.
 */
package app.consultation.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import app.consultation.insurance.InsuranceViewModel
import consultation.ConsultationDependencies
import app.logging.EventLogger
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import fr.galrelor.presentation.ixdano.insurance.form.full.IxdaNoInsuranceFormFragment

class IxdaNoViewModelFactory(
    private val fragment: IxdaNoInsuranceFormFragment
) : ViewModelProvider.Factory {

    /**
     * Always builds IxdaNoInsuranceViewModel whatever modelClass asks for; the unchecked
     * cast surfaces as ClassCastException at the caller.
     */
    @OptIn(KoinInternalApi::class)
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Fails with IllegalStateException if the creation extras carry no application.
        val context = checkNotNull(extras[APPLICATION_KEY]).applicationContext
        val state = InsuranceFormState()
        val stateHolder = InsuranceFormStateHolder(state, context)
        // The step state comes from the fragment's InsuranceViewModel, read at creation time.
        val insuranceViewModel: InsuranceViewModel = fragment.viewModelLazy.value
        // Resolves from the fragment's own Koin scope when it has one, and otherwise from the
        // global root scope; Koin throws if the lookup below finds no definition.
        val koin =
            if (fragment is AndroidScopeComponent) {
                fragment.scope
            } else {
                GlobalContext.get().scopeRegistry.rootScope
            }

        val repository: EventLogger = koin.get(EventLogger::class, null)
        val dependencies: ConsultationDependencies = koin.get(ConsultationDependencies::class, null)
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
