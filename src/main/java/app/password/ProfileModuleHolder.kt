/*
 * Holds a Koin module that registers the settings view model factory.
 */
package app.password

import org.koin.core.module.Module
import org.koin.dsl.module

class ProfileModuleHolder {
    companion object {
        val module: Module = module(moduleDeclaration = ProfileModuleDeclaration())
    }
}
