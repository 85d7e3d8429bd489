package app.settings.profile

import android.content.Intent
import fr.galrelor.presentation.attachment.Attachment
import fr.galrelor.presentation.settings.profile.ProfileFragment

/** The INS document form's preview (InsDocumentComposable's onAttachmentSelected): the chosen file opens in a viewer. */
class ProfileDocumentHandler(private val fragment: ProfileFragment) : (Attachment.Supported) -> Unit {
    override fun invoke(attachment: Attachment.Supported) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(attachment.uri, attachment.mimeType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fragment.startActivity(Intent.createChooser(intent, attachment.name))
    }
}
