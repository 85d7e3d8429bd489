/*
 * Builds a Koin module once, on companion load, by running LoginModuleDefinition on a new Module.
 */
package app.login

import org.koin.core.module.Module

class AuthModules {

    companion object {
        val module: Module

        init {
            val definition = LoginModuleDefinition()
            val builder = Module()
            definition.invoke(builder)
            module = builder
        }
    }
}
