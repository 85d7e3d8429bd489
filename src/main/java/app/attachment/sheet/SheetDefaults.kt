/*
 * Holds one Koin module, which ModuleDefinition(1) fills with its definitions when the object is
 * initialized.
 */
package app.attachment.sheet

import org.koin.core.module.Module
import app.settings.profile.ModuleDefinition

object SheetDefaults {
    @JvmField
    val defaultConfig: Module = Module(false).also { ModuleDefinition(1).invoke(it) }
}
