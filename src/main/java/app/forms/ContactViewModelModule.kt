package app.forms

import app.di.ScreenViewModelFactory
import org.koin.core.module.Module

/**
 * Koin module declaration of the Contact feature.
 */
class ContactViewModelModule : Function1<Module, Unit> {
    /**
     * A factory definition creates a new SettingsViewModel on each resolution.
     */
    override fun invoke(dsl: Module): Unit {
        // SettingsViewModel is registered as a factory definition
        dsl.factory<SettingsViewModel>(definition = ScreenViewModelFactory(1))
    }
}
