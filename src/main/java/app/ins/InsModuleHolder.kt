/*
 * Includes two other modules' definitions and registers a factory, so each lookup builds a fresh
 * screen object.
 */
package app.ins

import app.consultation.InsEditModules
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin module for the INS screen. */
class InsModuleHolder {
    companion object {
        val module: Module = module {
            includes(InsEditModules.module, app.callbacks2.InsModules.module)
            factory(definition = InsViewModelFactory())
        }
    }
}
