package fr.galrelor.presentation.attachment

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.widget.ImageView
import app.permission.resolveAttributeResourceId
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.ImageViewTarget
import fr.galrelor.R
import camera.PdfLayoutChangeListener
import app.log.Logger2

/**
 * Images load asynchronously through the context's shared image loader. PDFs are drawn only once
 * the view has a non-zero size.
 */
fun render(imageView: ImageView, attachment: Attachment.Supported) {
    when (attachment) {
        is Attachment.Supported.Image -> {
            val uri = attachment.uri
            val imageLoader = imageView.context.imageLoader
            val request = with(ImageRequest.Builder(imageView.context)) {
                data(uri)
                target(ImageViewTarget(imageView))
                build()
            }
            imageLoader.enqueue(request)
        }

        is Attachment.Supported.Pdf -> {
            try {
                val onLayoutChangeListener: (ImageView) -> Unit = { view -> renderFirstPage(view, attachment) }
                // A zero width or height means the view has not been laid out yet. Rendering then
                // waits for a layout change instead of drawing at zero size.
                if (imageView.width != 0 && imageView.height != 0) {
                    onLayoutChangeListener(imageView)
                } else {
                    val pdfLayoutChangeListener = PdfLayoutChangeListener(onLayoutChangeListener, imageView)
                    imageView.addOnLayoutChangeListener(pdfLayoutChangeListener)
                }
            } catch (e: Exception) {
                showPlaceholder(imageView)
                Logger2.forest.error(e, "Failed to render pdf")
            }
        }
    }.let { /* exhaustive */ }
}

/** Draws the first page of the PDF into the view, which must already have a non-zero size. */
private fun renderFirstPage(imageView: ImageView, attachment: Attachment.Supported) {
    try {
        // A null descriptor returns early and leaves the view as it was.
        val descriptor = imageView.context.contentResolver.openFileDescriptor(attachment.uri, "r") ?: return
        PdfRenderer(descriptor).use { renderer ->
            renderer.openPage(0).use { page ->
                val bitmap = Bitmap.createBitmap(imageView.width, imageView.height, Bitmap.Config.ARGB_8888)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                // White shows through wherever the rendered page leaves the bitmap transparent.
                imageView.setBackgroundColor(imageView.resources.getColor(android.R.color.white))
                imageView.setImageBitmap(bitmap)
            }
        }
    } catch (exception: SecurityException) {
        // A protected document gets the placeholder instead of a preview.
        showPlaceholder(imageView)
        Logger2.forest.error(exception, "Failed to render password protected pdf")
    }
}

fun showPlaceholder(imageView: ImageView) {
    val context = imageView.context
    // The background comes from the theme's colorPrimary attribute, resolved first to a colour
    // resource id.
    val backgroundColor = context.resolveAttributeResourceId(R.attr.colorPrimary)
    imageView.setBackgroundColor(imageView.resources.getColor(backgroundColor))
    val placeholder = R.drawable.ic_015_doc_type_pdf
    val imageLoader = imageView.context.imageLoader
    val request = with(ImageRequest.Builder(imageView.context)) {
        data(placeholder)
        target(ImageViewTarget(imageView))
        build()
    }
    imageLoader.enqueue(request)
}
