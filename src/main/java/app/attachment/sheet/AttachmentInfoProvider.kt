/*
 * Builds the sheet row for the loaded attachment, or returns null while none is loaded. A PDF gets
 * a fixed drawable as its icon, and any other type is drawn from its URI. The icon and subtitle
 * lambdas call their providers with the current composer when the row is rendered.
 */
package app.attachment.sheet

import androidx.compose.runtime.currentComposer
import app.sheet2.Item
import app.ui.resources.FormattedStringProvider
import app.ui.resources.PainterResourceProvider
import app.ui.resources.UriPainterProvider
import fr.galrelor.R
import fr.galrelor.presentation.attachment.Attachment

/**
 * Le [infoState] utilisé par [SheetViewModel].
 */
class AttachmentInfoProvider(
    private val viewModel: SheetViewModel,
    private val state: AttachmentNavigator,
) : Function0<Item?> {
    override fun invoke(): Item? {
        val attachment: Attachment.Supported = state.attachment.value ?: return null
        val visuel = if (attachment.mimeType == "application/pdf") PainterResourceProvider(R.drawable.round_description_24)
            else UriPainterProvider(uri = attachment.uri)
        // An unknown size is formatted as 0.0, so the subtitle never gets a null argument.
        val description = FormattedStringProvider(resId = R.string.attachment_loaded_subtitle, args = arrayOf(attachment.mbSize() ?: 0.0))
        return Item(
            icon = { visuel(currentComposer, 0) },
            title = attachment.name.orEmpty(),
            sub = { description(currentComposer, 0) },
        )
    }
}
