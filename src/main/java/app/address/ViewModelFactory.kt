package app.address

import app.logging.EventLogger
import app.ui.resources.StringProviders
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating the ViewModel via the DI framework.
 */
class ViewModelFactory : (Scope, ParametersHolder) -> AddressSheetViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): AddressSheetViewModel {
        // Each call builds a new OnboardingStateHolder, so every view model gets its own form.
        val initialData = AddressDetails(
            repository = OnboardingStateHolder(),
            eventLogger = scope.get(EventLogger::class, null)
        )

        // ScreenState derives its values from the same form held in initialData.
        val state = ScreenState(
            viewModel = initialData.repository,
            stringRepository = scope.get(StringProviders::class, null)
        )

        return AddressSheetViewModel(initialData, state)
    }
}
