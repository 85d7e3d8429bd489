/*
 * Builds the settings Koin module: it first includes the profile, terms and contact modules, then
 * registers SettingsViewModel, which SettingsViewModelFactory creates.
 */
package app.family

import app.conditions.TermsModules
import app.forms.ContactModules
import app.settings.profile.ProfileModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

class SettingsKoinModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.includes(ProfileModule.module)
        module.includes(TermsModules.module)
        module.includes(ContactModules.module)
        module.viewModel(definition = SettingsViewModelFactory())
    }
}
