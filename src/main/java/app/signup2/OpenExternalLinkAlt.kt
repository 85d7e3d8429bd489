/*
 * When invoked, reads the privacy-policy address from a string resource, parses it as a Uri and
 * opens it through ExternalLinkOpener.
 */
package app.signup2

import fr.galrelor.R
import android.content.Context
import android.net.Uri
import ui.support.ExternalLinkOpener

class OpenExternalLinkAlt(private val context: Context) : () -> Unit {
    override fun invoke() {
        ExternalLinkOpener.open(
            context,
            Uri.parse(context.getString(R.string.guest_signup_info_privacy_policy))
        )
    }
}
