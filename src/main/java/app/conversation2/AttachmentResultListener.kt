/*
 * Fragment-result callback that reads a supported attachment from the result bundle and appends it
 * to the fragment view model's attachments list.
 */
package app.conversation2

import android.os.Bundle
import fr.galrelor.presentation.attachment.Attachment
import fr.galrelor.presentation.conversation.legacy.ContinueFragment

class AttachmentResultListener(
    val fragment: ContinueFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(
        key: String,
        bundle: Bundle,
    ) {
        // A missing or differently typed entry gives null, so the list stays unchanged.
        bundle.getParcelable<Attachment.Supported>("ATTACHMENT_KEY")?.let { attachment ->
            fragment.viewModel.attachments.value += attachment
        }
    }
}
