package consultation.form

import app.api.dto.DocumentUpload
import fr.galrelor.presentation.attachment.Attachment
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The INS document form's state (DocumentUseCase, IdentityDocumentViewModel, AttachmentViewModel):
 * its step, the patient it is for, the document type picked in the sheet and the one committed,
 * the chosen file and the last save error.
 */
class DocumentStateHolder {

    enum class LoadState { Loading, Loaded, Error, Saving, Done, DocumentTypePicker, PicturePicker, PreviewFile }

    @JvmField val loadState = MutableStateFlow(LoadState.Loading)
    @JvmField val error = MutableStateFlow<Throwable?>(null)
    @JvmField val patientFile = MutableStateFlow<PatientDocumentId?>(null)
    @JvmField val documentType = MutableStateFlow<DocumentUpload.Kind?>(null)
    @JvmField val savedDocumentType = MutableStateFlow<DocumentUpload.Kind?>(null)
    @JvmField val attachment = MutableStateFlow<Attachment.Supported?>(null)

    /** The upload of the chosen file as the committed type, for the loaded patient. */
    fun toDocumentUpload(): DocumentUpload {
        val file = attachment.value!!.toFileDto()!!
        return DocumentUpload(
            documentId = patientFile.value!!.patientId,
            kind = savedDocumentType.value!!,
            content = DocumentUpload.Content(file.filename, file.mimeType, file.bytes),
        )
    }
}
