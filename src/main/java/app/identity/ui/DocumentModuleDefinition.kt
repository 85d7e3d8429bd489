/*
 * Registers the recap view model with Koin through one shared factory.
 */
package app.identity.ui

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

fun DocumentModuleDefinition(module: Module) {
    val factory = ViewModelFactory()
    module.run {
        viewModel { factory.create(this, it) }
    }
}
