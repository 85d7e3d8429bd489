/*
 * Reads the help FAQ URL from the fragment's string resources and opens it through
 * ExternalLinkOpener. requireContext means the fragment must still be attached.
 */
package checkout

import android.net.Uri
import fr.galrelor.R
import fr.galrelor.presentation.ixdano.checkout.NewConsultCheckoutFragment
import ui.support.ExternalLinkOpener

class OpenHelpLinkAction(private val view: NewConsultCheckoutFragment) : Function0<Unit> {
    override fun invoke() {
        val url = view.getString(R.string.support_help_faq_url)
        val uri = Uri.parse(url)
        ExternalLinkOpener.open(view.requireContext(), uri)
    }
}
