/*
 * One function object serves three UI actions: the constructor fixes a captured object and a kind,
 * and each call reads its argument the way that kind needs. The PDF path goes from the content
 * resolver to a PdfRenderer to the ImageView, and its failures end in a placeholder plus a log
 * entry. Every path returns Unit.
 */
package app.family

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.widget.ImageView
import java.io.IOException
import androidx.compose.foundation.text.KeyboardActionScope
import app.log.Logger2
import fr.galrelor.presentation.attachment.Attachment
import fr.galrelor.presentation.attachment.showPlaceholder
import fr.galrelor.presentation.home.settings.SettingsFragment

// kind 0 publishes an error message, 1 renders a PDF preview, anything else runs a keyboard action.
class SettingsActionHandler(
    private val captured: Any,
    private val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Each branch casts captured and arg to the types it expects, so a mismatched kind throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val message = arg as Int
                (captured as SettingsFragment).settingsViewModel.navigator.state
                    .messageRes.value = message
            }
            1 -> {
                val attachment = captured as Attachment.Supported
                val imageView = arg as ImageView
                try {
                    // Opens the attachment uri read-only; a null descriptor returns at once,
                    // leaving the view as it was and logging nothing.
                    val descriptor = imageView.context.contentResolver.openFileDescriptor(
                        attachment.uri, "r"
                    ) ?: return Unit
                    // Draws the first page of the document into the view.
                    val pdfRenderer = try {
                        PdfRenderer(descriptor)
                    } catch (exception: Exception) {
                        // The descriptor is closed here only because construction failed; once a
                        // renderer exists it owns the descriptor, and use closes both.
                        descriptor.close()
                        throw exception
                    }
                    pdfRenderer.use { renderer ->
                        renderer.openPage(0).use { page ->
                            val bitmap = Bitmap.createBitmap(imageView.width, imageView.height, Bitmap.Config.ARGB_8888)
                            // A null clip and a null transform scale the page to fill the whole
                            // bitmap, which is sized to the view's current width and height.
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            // A new ARGB_8888 bitmap starts transparent, so the white background
                            // shows through wherever the page leaves pixels unpainted.
                            imageView.setBackgroundColor(imageView.resources.getColor(android.R.color.white))
                            imageView.setImageBitmap(bitmap)
                        }
                    }
                } catch (exception: SecurityException) {
                    // A protected document gets the placeholder instead of a preview.
                    showPlaceholder(imageView)
                    Logger2.forest.error(exception, "Failed to render password protected pdf")
                } catch (exception: IOException) {
                    // Missing or unreadable files end up here, including a FileNotFoundException
                    // from the open call; other exception types propagate to the caller.
                    showPlaceholder(imageView)
                    Logger2.forest.error(exception, "Failed to render pdf")
                }
            }
            else -> {
                arg as KeyboardActionScope
                (captured as () -> Unit).invoke()
            }
        }
        return Unit
    }
}
