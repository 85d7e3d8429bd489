package consultation

import fr.galrelor.presentation.attachment.Attachment
import fr.galrelor.presentation.attachment.AttachmentCloseupFragment
import fr.galrelor.presentation.ixdano.prerequisites.PrerequisitesIdentityValidationFragment

/** A tap on the identity document: opens its close-up in the fragment's child fragment manager. */
class AttachmentClickHandler(
    private val fragment: PrerequisitesIdentityValidationFragment,
) : (Attachment.Supported) -> Unit {
    override fun invoke(attachment: Attachment.Supported) {
        AttachmentCloseupFragment.show(fragment.childFragmentManager, attachment)
    }
}
