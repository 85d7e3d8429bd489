/*
 * Builds an InsuranceLiteViewModel for the lite form fragment on each create call. Each call makes
 * a fresh form state and ui state, takes the consultation step state from the fragment's view
 * model, and gets the logger and consultation dependencies from Koin. It then hands all of these
 * to a data loader that the view model holds.
 */
package vd

import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import consultation.ConsultationDependencies
import fr.galrelor.presentation.ixdano.insurance.form.lite.IxdaNoInsuranceLiteFormFragment
import app.consultation.insurance.InsuranceViewModel
import app.logging.EventLogger

class InsuranceLiteViewModelFactory(
    val fragment: IxdaNoInsuranceLiteFormFragment,
) : ViewModelProvider.Factory {
    @OptIn(KoinInternalApi::class)
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val state = InsuranceFormState()
        // The ui state is created before any field is written, so its listener sees every change.
        val uiState = InsuranceFormUiState(state)
        val consultationData =
            (fragment.viewModelLazy.value as InsuranceViewModel).state
        // Dependencies come from the fragment's own scope when it has one, otherwise from the root scope
        val scope = if (fragment is AndroidScopeComponent) {
            (fragment as AndroidScopeComponent).scope
        } else {
            GlobalContext.get().scopeRegistry.rootScope
        }
        // Both lookups use no qualifier, and Koin throws if no matching definition exists in the
        // chosen scope.
        val repository: EventLogger = scope.get(EventLogger::class, null)
        val consultationDeps: ConsultationDependencies = scope.get(ConsultationDependencies::class, null)
        val dataLoader = InsuranceDataLoader(
            state = state,
            ixdaNoData = consultationData,
            repository = repository,
            consultationDependencies = consultationDeps,
        )
        return InsuranceLiteViewModel(dataLoader, uiState) as T
    }
}
