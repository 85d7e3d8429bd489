/*
 * Turns a document's bytes into a bitmap and passes it to an image scanner, reporting to the
 * presenter under the picture id it is given. Each emitted value must be a UUID. Any failure while
 * rendering or scanning sends the presenter to manual entry for that id.
 */
package app.insurance.form

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListPresenter
import kotlinx.coroutines.flow.FlowCollector
import scanner.ImageScanner
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class PictureRenderer<T>(
    val presenter: InsuranceListPresenter,
    val bytes: ByteArray,
    val mimeType: String,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast sits outside the try, so a value that is not a UUID escapes to the flow instead
        // of reaching manual entry.
        val uuid = value as UUID
        try {
            // A PDF is rendered from its first page, anything else is decoded as an image.
            val bitmap: Bitmap? =
                if (mimeType == "application/pdf") {
                    // PdfRenderer reads from a file descriptor, so the bytes go to a temp file
                    // first; finally deletes it whether rendering succeeds or fails.
                    val tempFile = File.createTempFile("temp", null)
                    try {
                        FileOutputStream(tempFile).use { it.write(bytes) }
                        ParcelFileDescriptor.open(tempFile, ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                            val renderer = PdfRenderer(fd)
                            renderer.use {
                                // Only page 0 is rendered, at the page's own size.
                                val page = renderer.openPage(0)
                                page.use {
                                    val result = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                                    page.render(result, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                    result
                                }
                            }
                        }
                    } finally {
                        tempFile.delete()
                    }
                } else {
                    // decodeByteArray returns null for undecodable bytes, and that null reaches
                    // scan unchanged.
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                }
            val task = ImageScanner.create(16).scan(bitmap)
            task.a(A5.k.a) { presenter.onManualEntryClicked(uuid) }
            task.d(ContactFormModel(presenter, uuid))
            task.f(PictureScanHandler(presenter, uuid)::invoke)
        } catch (e: Throwable) {
            presenter.onManualEntryClicked(uuid)
        }
    }
}
