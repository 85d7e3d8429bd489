/*
 * When invoked, reads the terms-of-service address from a string resource, parses it as a Uri and
 * opens it through ExternalLinkOpener.
 */
package app.signup2

import fr.galrelor.R
import android.content.Context
import android.net.Uri
import ui.support.ExternalLinkOpener

class OpenExternalLink(private val context: Context) : () -> Unit {
    override fun invoke() {
        ExternalLinkOpener.open(
            context,
            Uri.parse(context.getString(R.string.guest_signup_info_terms_of_service))
        )
    }
}
