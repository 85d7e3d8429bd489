/*
 * Produces the sheet's result item only when the navigator's action is exactly Done; any other
 * action gives null.
 */
package app.attachment.sheet

/**
 * Le [sheetItem] utilisé par [SheetViewModel].
 */
class SheetContentProvider(
    private val viewModel: SheetViewModel,
    private val state: AttachmentNavigator,
) : Function0<AttachmentSheetItem?> {
    override fun invoke(): AttachmentSheetItem? {
        // Done is checked by identity. When the action is Done, documentType and attachment must
        // both hold values, or the !! operators throw.
        val item = if (state.action.value !== AttachmentNavigator.Action.Done) null
        else AttachmentSheetItem(
            kind = state.documentType.value!!,
            attachment = state.attachment.value!!
        )
        return item
    }
}
