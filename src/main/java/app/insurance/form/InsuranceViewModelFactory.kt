/*
 * Builds an InsuranceListViewModel from a Koin scope: one new store is shared by the presenter and
 * the states object, and the view model wraps both; params is never read.
 */
package app.insurance.form

import error.ErrorMessageMapper
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListPresenter
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStates
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel
import app.identity.PatientRepository
import app.logging.EventLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.util.RemoteLogger

class InsuranceViewModelFactory : (Scope, ParametersHolder) -> InsuranceListViewModel {

    /**
     * Every dependency comes from the scope, and each must be registered there or the lookup
     * fails.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): InsuranceListViewModel {
        // The same store goes to the presenter and to InsuranceListStates, so both work on one
        // store; each call makes a new one, so separate view models never share it.
        val store = InsuranceListStore()
        val presenter = InsuranceListPresenter(
            store,
            scope.get<EventLogger>(EventLogger::class, null),
            scope.get<PatientRepository>(PatientRepository::class, null),
            scope.get<RemoteLogger>(RemoteLogger::class, null),
        )
        val states = InsuranceListStates(store, scope.get<ErrorMessageMapper>(ErrorMessageMapper::class, null))
        return InsuranceListViewModel(presenter, states)
    }
}
