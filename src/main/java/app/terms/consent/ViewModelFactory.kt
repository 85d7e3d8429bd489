package app.terms.consent

//waits: import address.state.AddressDependencies
//waits: import address.state.AddressFlows
//waits: import address.state.AddressUiState
//waits: import address.state.AddressViewModel
//waits: import address.state.LocationType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves the single AcceptTermsAction dependency by type.
 */
class TermsViewModelFactory : (Scope, ParametersHolder) -> TermsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TermsViewModel {
        return TermsViewModel(scope.get())
    }
}

/* waits for address.state (the address step), still out of the build:
class ViewModelFactory : (Scope, ParametersHolder) -> AddressViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddressViewModel {
        // One AddressUiState is shared by the flows and the dependencies, so both see the same
        // state.
        val uiState = AddressUiState()
        val flows = AddressFlows(uiState = uiState)
        return AddressViewModel(
            dependencies = AddressDependencies(
                uiState = uiState,
                localizedListFetcher = scope.get(),
                resolveLocation = LocationType.Companion::from,
                eventLogger = scope.get()
            ),
            flows = flows
        )
    }
}
waits */
