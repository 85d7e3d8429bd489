/*
 * Koin module that registers the five signup view model factories. Each initializer object is the
 * definition lambda Koin calls when a view model of its return type is requested.
 */
package app.ui.callbacks

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class SignupFunnelConfig {

    companion object {
        /**
         * Each definition is keyed by its return type, so the order of registration does not
         * matter.
         */
        val config: Module = module(false) {
            viewModel(definition = SignupFunnelViewModelInitializer())
            viewModel(definition = ContactStepViewModelInitializer())
            viewModel(definition = PasswordStepViewModelInitializer())
            viewModel(definition = NameStepViewModelInitializer())
            viewModel(definition = BirthDateStepViewModelInitializer())
        }
    }
}
