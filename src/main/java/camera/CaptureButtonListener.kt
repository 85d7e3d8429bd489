/*
 * Saves a JPEG when the capture button is tapped and hands the result to the fragment as an
 * attachment. onClick disables the flash button and, on older Android, asks for storage permission
 * before starting the save. saveImage runs captureToUri inside a flow. On failure, the flow's
 * catch logs the error, re-enables the flash button and shows a message. On success, the saved
 * Uri's size is read through the content resolver before handleAttachmentResult gets it.
 */
package camera

import android.Manifest
import android.os.Build
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.lifecycle.lifecycleScope
import fr.galrelor.R
import fr.galrelor.presentation.attachment.Attachment
import fr.galrelor.presentation.attachment.CameraFragment
import app.log.Logger2
import messages.showMessage
import messages.MessageTypes
import app.permission.checkPermissions
import java.io.File
import java.time.LocalDateTime
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CaptureButtonListener(
    private val fragment: CameraFragment,
    private val imageCapture: ImageCapture
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.binding.flashButton.isEnabled = false

        // Before Android 10 the write permission is needed to save the picture
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // launchWhenStarted suspends the save while the fragment is below STARTED.
            fragment.lifecycleScope.launchWhenStarted { saveImage() }
        } else {
            val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            fragment.checkPermissions(permissions) { fragment.lifecycleScope.launchWhenStarted { saveImage() } }
        }
    }

    private suspend fun saveImage() {
        val contentResolver = fragment.requireContext().contentResolver

        // Uses the first external media directory plus a subfolder named by the app_name string,
        // created if missing.
        var mediaDir: File? = fragment.requireContext().externalMediaDirs.firstOrNull()
            ?.let {
                File(it, fragment.resources.getString(R.string.app_name)).apply { mkdirs() }
            }

        // This is null when there is no external media directory and false when mkdirs could not
        // create the folder; in both cases the app's internal files directory is used.
        if (mediaDir?.exists() != true)
            mediaDir = fragment.requireContext().filesDir!!

        val name =
            LocalDateTime.now()
                .format(CameraFragment.FILE_NAME_FORMATTER) + ".jpeg"

        val file = File(mediaDir, name)

        flow {
            val result = fragment.captureToUri(imageCapture, fragment.cameraExecutor.value, file)
            emit(result)
        }.catch { e ->
            Logger2.forest.error(e, "Failed to save image")
            fragment.binding.flashButton.isEnabled = true

            fragment.showMessage(
                MessageTypes.MessageType.CRITICAL,
                R.string.camera_error,
            )
        }.collect { uriService ->
            val descriptor = contentResolver.openFileDescriptor(uriService, "r")
            // A null descriptor leaves the size null.
            val fileSize: Long? = descriptor?.statSize
            descriptor?.close()
            fragment.handleAttachmentResult(
                Attachment.create(uriService, file.name, fileSize, "image/jpg")
            )
        }
    }
}
