/*
 * Registers ViewModelFactory as the Koin view model definition for NewConsultDescriptionScreen in
 * the given module.
 */
package app.consult.description

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal class ViewModelModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel(definition = ViewModelFactory())
    }
}
