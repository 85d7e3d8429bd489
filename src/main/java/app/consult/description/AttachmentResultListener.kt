/*
 * Handles a fragment result carrying a picked attachment by appending it to the description
 * screen's file list. The request key is not checked.
 */
package app.consult.description

import android.os.Bundle
import fr.galrelor.presentation.attachment.Attachment
import fr.galrelor.presentation.ixdano.description.NewConsultDescriptionFragment

internal class AttachmentResultListener(
    private val fragment: NewConsultDescriptionFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // A bundle without the attachment is ignored.
        val attachment = bundle.getParcelable<Attachment.Supported>("ATTACHMENT_KEY") ?: return
        val screen = fragment.lazyViewModel
        val state = screen.dependencies.state
        state.files = state.files + attachment
    }
}
