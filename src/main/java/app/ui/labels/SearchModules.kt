package app.ui.labels

import org.koin.core.module.Module

class SearchModules {
    companion object ModulesCompanion {
        val module: Module

        /**
         * Built once when the companion initializes. Later reads reuse this Module.
         */
        init {
            val moduleDefinition = ViewModelModule()
            val moduleBuilder = Module()
            moduleDefinition.invoke(moduleBuilder)
            module = moduleBuilder
        }
    }
}
