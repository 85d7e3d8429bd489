/*
 * Holds two Koin factories: one builds TermsViewModel from an action resolved in the scope, and
 * the other builds AddressViewModel from a fresh UI state and a repository and tracker resolved in
 * the scope.
 */
package app.terms.consent

import address.state.AddressDependencies
import address.state.AddressFlows
import address.state.AddressModuleHolder
import address.state.AddressUiState
import address.state.AddressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TermsViewModelFactory : (Scope, ParametersHolder) -> TermsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TermsViewModel {
        return TermsViewModel(scope.get())
    }
}

class ViewModelFactory : (Scope, ParametersHolder) -> AddressViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddressViewModel {
        // Each view model gets one new state object, shared by the flows and by the dependencies
        // as their state holder.
        val uiState = AddressUiState()
        val flows = AddressFlows(uiState = uiState)
        return AddressViewModel(
            dependencies = AddressDependencies(
                stateHolder = uiState,
                repository = scope.get(),
                mapper = AddressModuleHolder.LocationTypeMapper(),
                tracker = scope.get()
            ),
            screenInput = flows
        )
    }
}
