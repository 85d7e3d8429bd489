package app.ui.labels

import app.di6.ModuleBuilder

class SearchModules {
    companion object ModulesCompanion {
        val module: ModuleBuilder

        /**
         * Built once when the companion initializes. Later reads reuse this ModuleBuilder.
         */
        init {
            val moduleDefinition = ViewModelModule()
            val moduleBuilder = ModuleBuilder(0)
            moduleDefinition.invoke(moduleBuilder)
            module = moduleBuilder
        }
    }
}
