/*
 * Turns a Uri returned by an activity result into an attachment, reading its display name and size
 * from the content resolver when it can. Whatever was read, possibly nothing, is passed to the
 * fragment with the resolver's MIME type.
 */
package camera

import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResultCallback
import fr.galrelor.presentation.attachment.Attachment
import fr.galrelor.presentation.attachment.CameraFragment
import app.log.Logger2

class UriAttachmentCallback(private val fragment: CameraFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        // A null result ends here without an attachment.
        val uri = result ?: return

        val contentResolver = fragment.requireContext().contentResolver
        val mimeType = contentResolver.getType(uri)

        var name: String? = null
        var size: Long? = null

        // Read failures, including an empty cursor, are only logged
        try {
            contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                cursor.moveToFirst()
                // A missing column gives index -1, which makes the read throw; a name read before
                // a failing size read is kept.
                val displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                name = cursor.getString(displayNameIndex)

                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                size = cursor.getLong(sizeIndex)
            }
        } catch (e: Exception) {
            Logger2.forest.error(e, "Failed to retrieve file metadata")
        }

        fragment.handleAttachmentResult(Attachment.create(uri, name, size, mimeType))
    }
}
