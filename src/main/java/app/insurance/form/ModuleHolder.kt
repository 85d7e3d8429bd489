/*
 * Holds one Koin module, filled by DependencyModule when the object is first loaded.
 */
package app.insurance.form

import org.koin.core.module.Module

object ModuleHolder {
    @JvmField
    val module: Module = Module(false).also {
        DependencyModule().invoke(it)
    }
}
