package app.attachment.sheet

import app.callbacks2.DocumentType
import fr.galrelor.presentation.attachment.Attachment
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The attachment sheet's state, shared by SheetState (the host side that writes it) and SheetViewModel (the flags read
 * from it). [action] is the sheet's pending step; the view model resets it to Default once it has handed the step on.
 */
class AttachmentNavigator {
    enum class Action { Default, ShowOptions, PreviewFile, Submit, Done }

    /** Upload status of [attachment]; null while nothing was sent. */
    enum class Flag { Uploading, Uploaded, Failed }

    /** hasUsedName: the user named the file himself (the title then asks for the name). */
    class FormData(val hasUsedName: Boolean?)

    val action = MutableStateFlow<Action?>(Action.Default)
    val attachment = MutableStateFlow<Attachment.Supported?>(null)
    val documentType = MutableStateFlow<DocumentType?>(null)
    val formData = MutableStateFlow<FormData?>(FormData(hasUsedName = false))
    /** The top bar's progress; a null one draws an endless (indeterminate) bar. */
    val progress = MutableStateFlow<Float?>(0f)
    val flags = MutableStateFlow<Flag?>(null)
}
