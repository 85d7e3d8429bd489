/*
 * Bridges CameraX's image-saved callbacks to a suspended coroutine: a successful save resumes it
 * with the output results, and a capture error resumes it by throwing the exception.
 */
package camera

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CaptureResultCallback(
    private val continuation: Continuation<ImageCapture.OutputFileResults>
) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        continuation.resume(outputFileResults)
    }
    override fun onError(exception: ImageCaptureException) {
        continuation.resumeWithException(exception)
    }
}
