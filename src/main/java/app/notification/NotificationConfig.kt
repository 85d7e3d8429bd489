package app.notification

import app.definitions.ModuleDefinitions
import app.modules.ModuleBuilder

class NotificationConfig {

    companion object {
        @JvmField
        val module: ModuleBuilder = ModuleBuilder(0).also(ModuleDefinitions(1))
    }
}
