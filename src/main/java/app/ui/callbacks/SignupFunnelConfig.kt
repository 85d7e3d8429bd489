package app.ui.callbacks

import address.state.ModuleInitializer
import org.koin.core.module.Module
import org.koin.dsl.module

class SignupFunnelConfig {

    companion object {
        /**
         * False means definitions here are not created eagerly when Koin starts.
         */
        val config: Module = module(false, ModuleInitializer(1))
    }
}
