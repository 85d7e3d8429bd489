package app.settings

import app.di.PhotoViewModelFactory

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
        val identityEditKoinModule: Wg.a_2 = Wg.a_2(0).apply {
            viewModel()
        }
    }
}

private fun Wg.a_2.viewModel() {
    zb.g_2.a(
        Tg.b_2(
            Tg_ah_root(),
            SettingsViewModel::class,
            null,
            PhotoViewModelFactory(1),
            Tg.d_2.Factory,
            emptyList()
        ),
        this
    )
}

private fun Tg_ah_root() = ah.c_2.e
