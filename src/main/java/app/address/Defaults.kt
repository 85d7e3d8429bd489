/*
 * Exposes a shared Koin module whose declarations come from ModuleRegistrar(1).
 */
package app.address

import app.forms.ModuleRegistrar
import org.koin.core.module.Module
import org.koin.dsl.module

class Defaults {
    companion object {
        val defaultStyle: Module = module(moduleDeclaration = ModuleRegistrar(1))
    }
}
