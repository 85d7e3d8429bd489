/*
 * Opens a tapped supported attachment in a closeup fragment, shown through the description
 * fragment's child fragment manager so its lifetime is tied to that fragment.
 */
package app.consult.description

import fr.galrelor.presentation.attachment.Attachment
import fr.galrelor.presentation.attachment.AttachmentCloseupFragment
import fr.galrelor.presentation.ixdano.description.NewConsultDescriptionFragment

internal class AttachmentOpener(
    private val fragment: NewConsultDescriptionFragment,
) : (Attachment.Supported) -> Unit {
    override fun invoke(attachment: Attachment.Supported) {
        AttachmentCloseupFragment.show(fragment.childFragmentManager, attachment)
    }
}
