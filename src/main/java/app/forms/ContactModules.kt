/*
 * Exposes a single Koin module, built from ContactViewModelModule's declarations, as a companion
 * value.
 */
package app.forms

import org.koin.core.module.Module
import org.koin.dsl.module

class ContactModules {
    companion object {
        // Koin module (static value)
        val module: Module = module(moduleDeclaration = ContactViewModelModule())
    }
}
