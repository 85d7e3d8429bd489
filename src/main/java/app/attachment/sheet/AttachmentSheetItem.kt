package app.attachment.sheet

import app.callbacks2.DocumentType
import fr.galrelor.presentation.attachment.Attachment

/**
 * SheetContentProvider builds it only once action is Done.
 */
class AttachmentSheetItem(
    val kind: DocumentType,
    val attachment: Attachment.Supported,
)
