/*
 * Locale callback that does nothing; SettingsViewModel uses it as its default.
 */
package app.ui.settings

import java.util.Locale

class LocaleIgnoreHandler : (Locale) -> Unit {
    override fun invoke(ignored: Locale) = Unit
}
