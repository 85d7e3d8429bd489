/*
 * Draws a supported attachment into an ImageView. Images are loaded asynchronously through Coil's
 * shared image loader. PDFs go through a SettingsActionHandler invoked as a function on the view,
 * either at once or after the first layout. showPlaceholder is the fallback when PDF setup throws.
 */
package fr.galrelor.presentation.attachment

import android.widget.ImageView
import app.permission.resolveAttributeResourceId
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.ImageViewTarget
import fr.galrelor.R
import camera.PdfLayoutChangeListener
import app.log.Logger2
import app.family.SettingsActionHandler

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
                // The handler is cast to a function that takes the view, so the same callable can
                // be run now or passed to the layout listener.
                val onLayoutChangeListener = SettingsActionHandler(attachment, 1) as (ImageView) -> Unit
                // A zero width or height means the view has not been laid out yet, so drawing is
                // deferred until PdfLayoutChangeListener reports a layout.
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

fun showPlaceholder(imageView: ImageView) {
    val context = imageView.context
    // The background is the theme's colorPrimary, resolved to a colour resource id from the
    // attribute.
    val backgroundColor = context.resolveAttributeResourceId(R.attr.colorPrimary)
    imageView.setBackgroundColor(imageView.resources.getColor(backgroundColor))
    // The placeholder is a drawable resource loaded through Coil, like an image attachment.
    val placeholder = R.drawable.ic_015_doc_type_pdf
    val imageLoader = imageView.context.imageLoader
    val request = with(ImageRequest.Builder(imageView.context)) {
        data(placeholder)
        target(ImageViewTarget(imageView))
        build()
    }
    imageLoader.enqueue(request)
}
