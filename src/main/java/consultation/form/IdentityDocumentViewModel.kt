package consultation.form

import androidx.compose.runtime.Composable
import error.ErrorMessageMapper
import app.text.StringUtils2
import app.ui.resources.StringProviders
import app.util2.computedState
import fr.galrelor.R
import kotlinx.coroutines.flow.merge

/**
 * Read-only view state over one DocumentStateHolder. Each value recomputes when the state passed
 * as its key changes.
 */
class IdentityDocumentViewModel(
    private val stateHolder: DocumentStateHolder,
    stringProviders: StringProviders,
    errorMapper: ErrorMessageMapper,
) {

    val tracker = errorMapper
    val isTypeSheetVisible = computedState(stateHolder.loadState) {
        stateHolder.loadState.value == DocumentStateHolder.LoadState.DocumentTypePicker
    }
    /**
     * The error toast shows while an error from an earlier save is held.
     */
    val isErrorToastVisible = computedState(stateHolder.error) {
        stateHolder.error.value != null
    }

    /**
     * The toast's message: the held error's, or the default one.
     */
    val errorMessageRes = computedState(stateHolder.error) {
        stateHolder.error.value?.let { tracker.map(it) } ?: R.string.settings_text_04c9
    }

    /**
     * The form waits (a loading block) while the patient loads or the document is saved.
     */
    val isBusy = computedState(stateHolder.loadState) {
        stateHolder.loadState.value in setOf(DocumentStateHolder.LoadState.Loading, DocumentStateHolder.LoadState.Saving)
    }
    /**
     * A failed load shows the error message in place of the form.
     */
    val isReadOnly = computedState(stateHolder.loadState) {
        stateHolder.loadState.value == DocumentStateHolder.LoadState.Error
    }

    val fieldLabelProvider = computedState(stateHolder.documentType) {
        val type = stateHolder.documentType.value
        // The type is read outside the composable, so the label follows the type as it was at the
        // last recompute.
        @Composable {
            StringUtils2.getLocalizedResource(type)
        }
    }
    /**
     * Recomputes when the committed type or the attachment changes. It is true only with an
     * attachment and a committed type.
     */
    val hasRequiredFields = computedState(
        merge(
            stateHolder.savedDocumentType,
            stateHolder.attachment
        )
    ) {
        stateHolder.attachment.value != null && stateHolder.savedDocumentType.value != null
    }

    val isBirthDateValid = computedState(stateHolder.patientFile) {
        DocumentRule.isBirthDateValid(stateHolder.patientFile.value)
    }
    val isExpiryDateValid = computedState(stateHolder.documentType) {
        DocumentRule.isExpirationDateValid(stateHolder.documentType.value)
    }

    val isNumberValid = computedState(stateHolder.documentType) {
        DocumentRule.isNumberValid(stateHolder.documentType.value)
    }

    val isIssuerValid = computedState(stateHolder.patientFile) {
        DocumentRule.isIssuerValid(stateHolder.patientFile.value)
    }

    val isCountryValid = computedState(stateHolder.documentType) {
        DocumentRule.isCountryValid(stateHolder.documentType.value)
    }



    val isTypeValid = computedState(stateHolder.documentType) {
        DocumentRule.isTypeValid(stateHolder.documentType.value)
    }

    val isNameValid = computedState(stateHolder.documentType) {
        DocumentRule.isNameValid(stateHolder.documentType.value)
    }

    val placeholderProvider = computedState(stateHolder.savedDocumentType) {
        val savedType = stateHolder.savedDocumentType.value
        @Composable {
            StringUtils2.getPlaceholderResource(savedType)
        }
    }

    val isAttachmentValid = computedState(stateHolder.documentType){
        DocumentRule.isAttachmentValid(stateHolder.documentType.value, tracker)
    }

    /** The picture picker step: the screen hands over to the camera (AttachmentViewModel.onCancel). */
    val isPicturePickerStep = computedState(stateHolder.loadState) {
        stateHolder.loadState.value == DocumentStateHolder.LoadState.PicturePicker
    }

    /**
     * The preview cell is rebuilt whenever the attachment changes.
     */
    val uploadResult = computedState(stateHolder.attachment, AttachmentPreviewProvider(this, stateHolder))

    val isAttachmentRequired = computedState(stateHolder.attachment) {
        stateHolder.attachment.value == null
    }



    /** The attachment to preview, only in the preview step. */
    val attachmentState = computedState(merge(stateHolder.loadState, stateHolder.attachment)) {
        stateHolder.attachment.value.takeIf { stateHolder.loadState.value == DocumentStateHolder.LoadState.PreviewFile }
    }
    /**
     * The preview is shown only after a successful save.
     */
    val isPreviewVisible = computedState(stateHolder.loadState) {
        stateHolder.loadState.value == DocumentStateHolder.LoadState.Done
    }

    /** Closing the type sheet (false) goes back to the form; other steps are left as they are. */
    fun updateSelectedState(isVisible: Boolean) {
        if (!isVisible && stateHolder.loadState.value == DocumentStateHolder.LoadState.DocumentTypePicker) {
            stateHolder.loadState.value = DocumentStateHolder.LoadState.Loaded
        }
    }

    /** Dismissing the error toast clears the error. */
    fun updateErrorToastVisible(isVisible: Boolean) {
        if (!isVisible) stateHolder.error.value = null
    }

    /** Opens the type sheet with the committed type picked; a type picked but not committed is dropped. */
    fun updateDocumentType() {
        stateHolder.loadState.value = DocumentStateHolder.LoadState.DocumentTypePicker
        stateHolder.documentType.value = stateHolder.savedDocumentType.value
    }

    /** Picks a type in the sheet (committed by submitDocumentType). */
    fun selectDocumentType(type: app.api.dto.DocumentUpload.Kind) {
        stateHolder.documentType.value = type
    }

    /** Commits the type picked in the sheet and goes back to the form. */
    fun submitDocumentType() {
        stateHolder.savedDocumentType.value = stateHolder.documentType.value
        stateHolder.loadState.value = DocumentStateHolder.LoadState.Loaded
    }

    fun clearTheFileData() {
        stateHolder.attachment.value = null
    }

    fun updateFileAttachment() {
        stateHolder.loadState.value = DocumentStateHolder.LoadState.PreviewFile
    }

    fun showAttachmentSelection() {
        stateHolder.loadState.value = DocumentStateHolder.LoadState.PicturePicker
    }
}
