/*
 * Passes the Uri to ExternalLinkOpener.open with the settings fragment's context, which
 * requireContext insists is attached.
 */
package app.family

import android.net.Uri
import ui.support.ExternalLinkOpener
import fr.galrelor.presentation.home.settings.SettingsFragment

class SettingsUriShare(
    private val fragment: SettingsFragment,
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        ExternalLinkOpener.open(fragment.requireContext(), uri)
    }
}
