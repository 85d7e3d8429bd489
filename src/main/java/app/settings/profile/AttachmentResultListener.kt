/*
 * Handles a Bundle result: an Attachment.Supported stored under "ATTACHMENT_KEY" becomes the
 * profile loader's attachment, and a missing entry leaves it unchanged.
 */
package app.settings.profile

import android.os.Bundle
import fr.galrelor.presentation.attachment.Attachment
import fr.galrelor.presentation.settings.profile.ProfileFragment

class AttachmentResultListener(
    private val fragment: ProfileFragment,
) : Function2<String, Bundle, Unit> {
    /**
     * The String key argument is never read.
     */
    override fun invoke(unused: String, bundle: Bundle) {
        val parcelable = bundle.getParcelable<Attachment.Supported>("ATTACHMENT_KEY")
        if (parcelable != null) {
            fragment.profileState.loader.stateHolder.attachment.value = parcelable
        }
    }
}
