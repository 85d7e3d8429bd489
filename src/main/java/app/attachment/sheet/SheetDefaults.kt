package app.attachment.sheet

import app.settings.profile.ModuleBuilder
import app.settings.profile.ModuleDefinition

/**
 * Built once when the object is first used, then shared as a static field.
 */
object SheetDefaults {
    @JvmField
    val defaultConfig: ModuleBuilder = ModuleBuilder(false).also { ModuleDefinition(1).invoke(it) }
}
