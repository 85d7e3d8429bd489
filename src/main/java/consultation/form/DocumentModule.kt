/*
 * Registers DocumentViewModelFactory as a Koin view model definition on the given module.
 */
package consultation.form

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

class DocumentModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel(definition = DocumentViewModelFactory())
    }
}
