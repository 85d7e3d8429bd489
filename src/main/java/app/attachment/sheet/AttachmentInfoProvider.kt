package app.attachment.sheet

import fr.galrelor.presentation.attachment.Attachment

/**
 * Le [infoState] utilisé par [SheetViewModel].
 */
class AttachmentInfoProvider(
    private val viewModel: SheetViewModel,
    private val state: AttachmentNavigator,
) : Function0<CellItem?> {
    /**
     * Returns null while no attachment is loaded, so no info cell is shown.
     */
    override fun invoke(): CellItem? {
        val attachment: Attachment.Supported? = state.attachment.value
        return if (attachment == null) null
        else CellItem(
            visuel = if (attachment.mimeType == "application/pdf") PainterResourceProvider(R.drawable.round_description_24)
            else UriPainterProvider(uri = attachment.uri),
            titre = attachment.name.orEmpty(),
            description = FormattedStringProvider(
                value = R.string.attachment_loaded_subtitle,
                args = arrayOf(attachment.mbSize() ?: 0.0),
            )
        )
    }
}
