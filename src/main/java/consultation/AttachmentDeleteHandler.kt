package consultation

import fr.galrelor.presentation.attachment.Attachment
import fr.galrelor.presentation.ixdano.prerequisites.PrerequisitesIdentityValidationFragment

/** Removes the identity document, so a new one can be taken. */
class AttachmentDeleteHandler(
    private val fragment: PrerequisitesIdentityValidationFragment,
) : (Attachment.Supported) -> Unit {
    override fun invoke(attachment: Attachment.Supported) {
        fragment.viewModel.setAttachment(null)
    }
}
