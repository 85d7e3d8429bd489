/*
 * Opens the given Uri externally with the settings fragment's context; requireContext throws
 * IllegalStateException if the fragment is detached.
 */
package app.family

import android.net.Uri
import ui.support.ExternalLinkOpener
import fr.galrelor.presentation.home.settings.SettingsFragment

class SettingsUriOpener(
    private val fragment: SettingsFragment,
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        ExternalLinkOpener.open(fragment.requireContext(), uri)
    }
}
