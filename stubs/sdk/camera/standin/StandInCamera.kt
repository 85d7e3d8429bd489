// Stand-in for the camera device, which CameraX can't have where the app runs without one (the build's Robolectric host):
// plugged in by the system property galrelor.camera=standin, it "takes" a picture as one solid-colour JPEG written to the
// file that the capture names, then hands the capture's callback the saved file, as CameraX does after a shot.
package camera.standin

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.camera.core.ImageCapture
import java.io.File
import java.util.concurrent.Executor

object StandInCamera {
    val plugged: Boolean get() = System.getProperty("galrelor.camera") == "standin"

    fun takePicture(file: File, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
        val picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(0x2E, 0x7D, 0x32)) }
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(file))) }
    }
}
