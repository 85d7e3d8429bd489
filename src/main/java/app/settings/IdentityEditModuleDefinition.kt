package app.settings

import app.di.PhotoViewModelFactory
import org.koin.core.module.Module
import org.koin.dsl.module

// ==================== DI MODULE ====================

/**
 * Module d'injection pour l'édition de l'identité.
 *
 * Enregistre le [SettingsViewModel] comme factory.
 */
class IdentityEditModuleDefinition {
    companion object {
        /**
         * The module is built once, on first access to the companion. Its view model uses the
         * Factory kind, so each request gets a new instance.
         */
        val identityEditKoinModule: Module = module {
            factory(definition = PhotoViewModelFactory(1))
        }
    }
}
