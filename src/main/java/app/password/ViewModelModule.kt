package app.password

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/** Registers the settings screen view model. */
internal class ProfileModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Koin calls ProfileViewModelFactory each time it creates this view model.
        module.viewModel(definition = ProfileViewModelFactory())
    }
}
