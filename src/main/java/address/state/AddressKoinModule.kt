package address.state

import app.terms.consent.ViewModelFactory
import org.koin.core.module.Module

/**
 * Registers AddressViewModel as a factory, so every get() builds a new instance.
 */
public class AddressKoinModule : Function1<Module, Unit> {
    override operator fun invoke(appModule: Module) {
        // ViewModelFactory builds the dependencies and the screen's flows over one AddressUiState.
        appModule.factory(definition = ViewModelFactory())
    }
}
