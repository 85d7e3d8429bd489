/*
 * Exposes a Koin module holding the document view model definition.
 */
package app.identity.ui

import org.koin.core.module.Module
import org.koin.dsl.module

class ModuleHolder {
    companion object {
        val module: Module = module { DocumentModuleDefinition(this) }
    }
}
