/*
 * Receives the camera's fragment result and stores the returned attachment in the
 * identity-validation fragment's view model.
 */
package consultation

import android.os.Bundle
import fr.galrelor.presentation.attachment.Attachment
import fr.galrelor.presentation.attachment.AttachmentConstants
import fr.galrelor.presentation.ixdano.prerequisites.PrerequisitesIdentityValidationFragment

/** The camera's result: a supported picture or document becomes the identity document. */
class CameraResultListener(
    private val fragment: PrerequisitesIdentityValidationFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // A bundle with no Supported attachment under ATTACHMENT_KEY returns early and leaves the
        // current attachment in place; requestKey is never read.
        val attachment = bundle.getParcelable<Attachment.Supported>(AttachmentConstants.ATTACHMENT_KEY) ?: return
        fragment.viewModel.setAttachment(attachment)
    }
}
