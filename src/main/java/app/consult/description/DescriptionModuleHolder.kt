/*
 * Exposes one Koin module, which ViewModelModule fills with the description view model.
 */
package app.consult.description

import org.koin.core.module.Module
import org.koin.dsl.module

class DescriptionModuleHolder {
    companion object {
        val module: Module = module(moduleDeclaration = ViewModelModule())
    }
}
