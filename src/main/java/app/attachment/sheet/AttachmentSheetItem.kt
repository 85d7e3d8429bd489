package app.attachment.sheet

import app.callbacks2.DocumentType
import fr.galrelor.presentation.attachment.Attachment

/**
 * SheetContentProvider builds it (kind and attachment) only once action is Done; the sheet's rows and buttons send the
 * objects, which carry neither.
 */
open class AttachmentSheetItem(
    val kind: DocumentType?,
    val attachment: Attachment.Supported?,
) {
    object Delete : AttachmentSheetItem(null, null)
    object Share : AttachmentSheetItem(null, null)
    object Preview : AttachmentSheetItem(null, null)
    object TryAgain : AttachmentSheetItem(null, null)
    object Done : AttachmentSheetItem(null, null)
    object FileName : AttachmentSheetItem(null, null)
    object OpenFileBrowser : AttachmentSheetItem(null, null)
    object AddAttachment : AttachmentSheetItem(null, null)
}
