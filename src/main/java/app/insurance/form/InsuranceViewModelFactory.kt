package app.insurance.form

import android.app.Activity
import error.ErrorMessageMapper
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListPresenter
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStates
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel
import identity.FlowService
import app.logging.EventLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ui.support.ContextProvider
import app.util.RemoteLogger

class InsuranceViewModelFactory : (Scope, ParametersHolder) -> InsuranceListViewModel {

    /**
     * Except for the Activity, every dependency comes from the scope, and each must be registered
     * there or the lookup fails.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): InsuranceListViewModel {
        // An empty parameter holder, or a first value that is not an Activity, throws here.
        val contextProvider = ContextProvider(params.values[0] as Activity)
        // Presenter and states share this store, so the states read what the presenter writes.
        // Each view model gets its own store.
        val store = InsuranceListStore()
        val presenter = InsuranceListPresenter(
            store,
            scope.get<EventLogger>(EventLogger::class, null),
            scope.get<FlowService>(FlowService::class, null),
            contextProvider,
            scope.get<RemoteLogger>(RemoteLogger::class, null),
        )
        val states = InsuranceListStates(store, scope.get<ErrorMessageMapper>(ErrorMessageMapper::class, null))
        return InsuranceListViewModel(presenter, states)
    }
}
