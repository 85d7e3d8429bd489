package address.state

import org.koin.core.module.Module

/**
 * Registers AddressViewModel as a factory, so every get() builds a new instance.
 */
public class AddressKoinModule : Function1<Module, Unit> {
    override operator fun invoke(appModule: Module) {
        // dependencies and screenInput must be resolvable from the same Koin graph.
        appModule.factory {
            AddressViewModel(
                dependencies = get(),
                screenInput = get(),
            )
        }
    }
}
