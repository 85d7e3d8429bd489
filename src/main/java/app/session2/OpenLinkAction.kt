/*
 * Click handler for formatted text. Given a character offset, it looks up the first annotation of
 * the spanned text at that offset and, if one exists, opens the fixed url through
 * ExternalLinkOpener.
 */
package app.session2

import android.app.Activity
import android.net.Uri
import app.text2.FormattedText
import ui.support.ExternalLinkOpener

class OpenLinkAction(
    private val repository: FormattedText,
    private val activity: Activity,
    private val url : String
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // Opens the link only when the clicked offset carries a numeric annotation
        repository.spanned
            .getStringAnnotations(it, it)
            .firstOrNull()
            ?.item
            ?.toInt()
            ?.let {
                // The annotation's integer value is not used; only its presence matters. An item
                // that is not numeric makes toInt throw instead of skipping the link.
                ExternalLinkOpener.open(activity = activity, url = Uri.parse(url))
            }
    }
}
