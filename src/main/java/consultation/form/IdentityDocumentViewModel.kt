package consultation.form

import androidx.compose.runtime.Composable
import error.ErrorMessageMapper
import app.text.StringUtils2
import app.ui.resources.StringProviders
import app.util2.computedState

/**
 * Read-only view state over one DocumentStateHolder. Each value recomputes when the state passed
 * as its key changes.
 */
class IdentityDocumentViewModel(
    stateHolder: DocumentStateHolder,
    stringProviders: StringProviders,
    errorMapper: ErrorMessageMapper,
) {

    val tracker = errorMapper
    val isLoading = computedState(stateHolder.loadState) {
        stateHolder.loadState.value == DocumentStateHolder.LoadState.Loading
    }
    /**
     * Save stays disabled while any error from an earlier save is held.
     */
    val isSaveEnabled = computedState(stateHolder.error) {
        stateHolder.error.value == null
    }

    /**
     * At most one error is held at a time, so the count is 0 or 1.
     */
    val errorCount = computedState(stateHolder.error) {
        if (stateHolder.error.value != null) 1 else 0
    }

    /**
     * Fields are editable after a load or a failed load, but not while loading or saving.
     */
    val isFieldEditable = computedState(stateHolder.loadState) {
        stateHolder.loadState.value in setOf(DocumentStateHolder.LoadState.Loaded, DocumentStateHolder.LoadState.Error)
    }
    /**
     * Saving and Done lock the form. This is not the inverse of isFieldEditable, because states
     * such as Loading are in neither set.
     */
    val isReadOnly = computedState(stateHolder.loadState) {
        stateHolder.loadState.value in setOf(DocumentStateHolder.LoadState.Saving, DocumentStateHolder.LoadState.Done)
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
     * Recomputes when the issuer or the attachment changes. It is true only with an attachment and
     * a non-blank issuer.
     */
    val hasRequiredFields = computedState(
        Jf.h_2.m(
            stateHolder.issuer,
            stateHolder.attachment
        )
    ) {
        stateHolder.attachment.value != null && !stateHolder.issuer.value.isNullOrBlank()
    }

    val isBirthDateValid = computedState(stateHolder.fields) {
        DocumentRule.isBirthDateValid(stateHolder.fields.value)
    }
    val isExpiryDateValid = computedState(stateHolder.fields) {
        DocumentRule.isExpirationDateValid(stateHolder.fields.value)
    }

    val isNumberValid = computedState(stateHolder.fields) {
        DocumentRule.isNumberValid(stateHolder.fields.value)
    }

    val isIssuerValid = computedState(stateHolder.fields) {
        DocumentRule.isIssuerValid(stateHolder.fields.value)
    }

    val isCountryValid = computedState(stateHolder.documentType) {
        DocumentRule.isCountryValid(stateHolder.documentType.value)
    }



    val isTypeValid = computedState(stateHolder.fields) {
        DocumentRule.isTypeValid(stateHolder.fields.value)
    }

    val isNameValid = computedState(stateHolder.documentType) {
        DocumentRule.isNameValid(stateHolder.documentType.value)
    }

    val placeholderProvider = computedState(stateHolder.issuer) {
        val issuer = stateHolder.issuer.value
        @Composable {
            StringUtils2.getPlaceholderResource(issuer)
        }
    }

    val isAttachmentValid = computedState(stateHolder.fields){
        DocumentRule.isAttachmentValid(stateHolder.fields.value, tracker)
    }

    val isUploadInProgress = computedState(stateHolder.loadState) {
        stateHolder.loadState.value == DocumentStateHolder.LoadState.Loading
    }

    /**
     * The preview cell is rebuilt whenever the attachment changes.
     */
    val uploadResult = computedState(stateHolder.attachment, AttachmentPreviewProvider(this, stateHolder))

    val isAttachmentRequired = computedState(stateHolder.attachment) {
        stateHolder.attachment.value == null
    }



    val attachmentState = computedState(stateHolder.loadState) {
        stateHolder.attachment.value
    }
    /**
     * The preview is shown only after a successful save.
     */
    val isPreviewVisible = computedState(stateHolder.loadState) {
        stateHolder.loadState.value == DocumentStateHolder.LoadState.Done
    }
}
