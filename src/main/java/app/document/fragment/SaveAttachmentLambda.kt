/*
 * Copies an attachment's bytes into the app's external Downloads folder under the attachment's
 * name. It then registers the file with DownloadManager and shows a success message. Any exception
 * in these steps is only logged, and the user gets no message.
 */
package app.document.fragment

import android.app.DownloadManager
import android.os.Environment
import app.log.Logger2
import messages.MessageTypes.MessageType
import messages.showMessage
import fr.galrelor.R
import fr.galrelor.presentation.attachment.Attachment
import fr.galrelor.presentation.document.DocumentFragment
import java.io.File
import java.io.FileOutputStream

internal class SaveAttachmentLambda(
    private val fragment: DocumentFragment,
    private val attachment: Attachment,
) : () -> Unit {
    override fun invoke() {
        val downloadsDir = fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val documentFile = File("$downloadsDir/", attachment.name)
        try {
            val baseDir = File("$downloadsDir/").canonicalFile
            // The canonical path must sit inside the base folder. For example, a name of "../x"
            // resolves to the parent folder and is rejected. Adding the separator also stops a
            // sibling such as "Downloads2" from matching the "Downloads" prefix.
            if (!documentFile.canonicalPath.startsWith(baseDir.path + File.separator)) {
                throw IllegalArgumentException("Attachment name resolves outside of the downloads directory")
            }
            // The whole source file is read into memory before anything is written.
            val bytes = File(attachment.uri.path).readBytes()
            FileOutputStream(documentFile).use {
                it.write(bytes)
                it.flush()
            }
            // The file is listed as a completed download that the media scanner may index, and a
            // notification is shown. The call is skipped if the service is unavailable.
            fragment.requireContext().getSystemService(DownloadManager::class.java)?.addCompletedDownload(
                documentFile.name,
                documentFile.name,
                true,
                attachment.mimeType,
                documentFile.absolutePath,
                documentFile.length(),
                true
            )
            fragment.showMessage(MessageType.PRIMARY, R.string.save_attachment_success)
        } catch (e: Exception) {
            Logger2.forest.error("Failed to write document to file")
        }
    }
}
