/*
 * Builds the list item that previews the held attachment, or returns null when there is none to
 * show. The view model runs it through a computed state keyed on the attachment, so it is rebuilt
 * each time the attachment changes.
 */
package consultation.form

import androidx.compose.runtime.currentComposer
import app.sheet2.Item
import app.ui.resources.FormattedStringProvider
import app.ui.resources.PainterResourceProvider
import app.ui.resources.UriPainterProvider
import fr.galrelor.R
import fr.galrelor.presentation.attachment.Attachment

class AttachmentPreviewProvider (
    private val viewModel : IdentityDocumentViewModel,
    private val stateHolder : DocumentStateHolder) : () -> Item? {
    override fun invoke(): Item? {
        val attachment = stateHolder.attachment.value

        // Only a supported attachment gets an icon: a PDF gets the fixed PDF drawable, and any
        // other MIME type is painted from its own URI. Anything else, null included, gives no
        // icon.
        val icon = when (attachment) {
            is Attachment.Supported -> when (attachment.mimeType) {
                    "application/pdf" -> PainterResourceProvider(R.drawable.ic_015_doc_type_pdf)
                    else ->  UriPainterProvider(attachment.uri)
            }

            else -> null
        }
        val name = attachment?.name
        val size = attachment?.mbSize()

        // A null icon makes the whole result null. A missing size shows as 0.0 in the subtitle.
        return icon?.let {
            val subtitle = FormattedStringProvider(R.string.file_size_template, arrayOf(size ?: 0.0))
            Item(
                icon = { icon(currentComposer, 0) },
                title = name ?: "",
                sub = { subtitle(currentComposer, 0) },
            )
        }
    }
}
