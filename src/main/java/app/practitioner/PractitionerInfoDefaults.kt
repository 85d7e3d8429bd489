/*
 * Koin module that registers DetailViewModel, built by PractitionerInfoViewModelFactory whenever
 * Koin creates that view model.
 */
package app.practitioner

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

class PractitionerInfoDefaults {
    companion object {
        val defaultConfig = module {
            viewModel(definition = PractitionerInfoViewModelFactory())
        }
    }
}
