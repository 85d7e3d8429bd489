/*
 * A ViewModel that also draws the document-attachment form in Compose and sends what happens in it
 * to three caller-set callbacks. Creating the ViewModel starts loader.load(). renderContent wraps
 * renderRoot (a cancel chip plus a busy, read-only or editable body) in a modal sheet whose
 * content is the document-type picker from renderBottomSheet. Every value shown is collected from
 * uiState flows, and every user action goes back through a uiState method. When the picture step,
 * the preview or a new attachment turns up, loader.stateHolder.loadState is set to Loaded before
 * the matching callback fires.
 */
package consultation.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.colors.AppDimens
import app.colors.ColorToken
import app.sheet2.Item
import app.ui.components.BodyText
import app.ui.components.ButtonBar
import app.ui.components.ContentTextButton
import app.ui.components.DSBottomSheet
import app.ui.components.ErrorMessage
import app.ui.components.ToastErrorColor
import app.ui.components.HeadlineText
import app.ui.components.CoreTextField
import app.ui.components.LabelText
import app.ui.components.SelectableText
import app.ui.components.ModalSheet
import app.ui.components.SecondaryBody
import app.ui.components.SectionBlock
import app.ui.components.SheetTitle
import app.ui.components.showChip
import app.ui.components.TextButton
import app.ui.components.showToast
import app.visibility.rememberVisibility
import app.api.dto.DocumentUpload
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import fr.galrelor.R
import fr.galrelor.presentation.attachment.Attachment
import kotlinx.coroutines.launch

/**
 * The class keeps no Compose state of its own, so recreating the UI re-reads everything from
 * uiState. The opt-in covers the experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
class AttachmentViewModel(
    val loader: DocumentUseCase,
    val uiState: IdentityDocumentViewModel,
) : ViewModel() {
    /**
     * The callbacks default to no-ops, so a trigger that fires before the caller assigns one is
     * silently lost; assign them before renderContent is first composed.
     */
    var onSuccess: () -> Unit = {}
    var onCancel: () -> Unit = {}
    /**
     * Receives the attachment value as it sits in uiState.attachmentState at the time the effect
     * runs.
     */
    var onAttachmentSelected: (Attachment.Supported) -> Unit = {}

    init {
        // The load runs in viewModelScope and is cancelled when the ViewModel is cleared;
        // rendering does not wait for it, which is why the busy flag is checked first in
        // renderRoot.
        viewModelScope.launch { loader.load() }
    }

    /**
     * The footer chip is composed above every branch, so cancel stays reachable while busy or
     * read-only.
     */
    @Composable
    fun renderRoot() {
        Column {
            renderFooter()

            // Branch order matters: busy wins over read-only, and the form shows only when neither
            // flag is set.
            when {
                uiState.isBusy.collectAsState().value -> {
                    // Busy placeholder drawn in place of the whole form.
                    SectionBlock()
                }
                uiState.isReadOnly.collectAsState().value -> {
                    ErrorMessage(stringResource(R.string.attachment_continous_consultation))
                }
                else -> {
                    // Scrollable column where the body takes the weighted share and the upload
                    // button follows it.
                    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                        renderSecondaryBody(Modifier.weight(1f))
                        renderPrimaryAction()
                    }
                }
            }
        }
    }

    /**
     * Entry point for the screen: renderRoot and renderBottomSheet are reached from here through
     * ModalSheet.
     */
    @Composable
    fun renderContent() {
        // The sheet follows isTypeSheetVisible. Dismissing it only clears the selected state and
        // leaves isTypeSheetVisible to the state holder.
        val showSheet =
            rememberVisibility(
                uiState.isTypeSheetVisible.collectAsState().value,
                { visible -> uiState.updateSelectedState(visible) },
            )

        // renderRoot is the page under the sheet; renderBottomSheet is drawn only as the sheet's
        // own content.
        ModalSheet(
            content = { renderRoot() },
            sheetState = showSheet,
            sheetContent = { renderBottomSheet() },
        )

        // errorMessageRes holds a string resource id. Both dismiss paths clear isErrorToastVisible so
        // the toast does not reappear on the next composition.
        showToast(
            visible = uiState.isErrorToastVisible.collectAsState().value,
            text = stringResource(uiState.errorMessageRes.collectAsState().value),
            icon = painterResource(R.drawable.ic_status_error),
            duration = 2000L,
            background = ToastErrorColor,
            onToastNeedToBeDismissed = { uiState.updateErrorToastVisible(false) },
            onToastDismissed = { uiState.updateErrorToastVisible(false) },
        )

        // The picture step: the loader is set back to its loaded state before the camera opens.
        if (uiState.isPicturePickerStep.collectAsState().value) {
            // Keyed on Unit, the effect runs once each time the flag turns true; it reruns only if
            // the flag drops to false and rises again, because that removes and re-adds the
            // effect.
            LaunchedEffect(Unit) {
                loader.stateHolder.loadState.value = DocumentStateHolder.LoadState.Loaded
                onCancel()
            }
        }
        // Same one-shot pattern as the picture step, handing off to onSuccess.
        if (uiState.isPreviewVisible.collectAsState().value) {
            LaunchedEffect(Unit) {
                loader.stateHolder.loadState.value = DocumentStateHolder.LoadState.Loaded
                onSuccess()
            }
        }
        // Each new non-null attachment resets the status and is passed on once.
        val attachment = uiState.attachmentState.collectAsState().value
        if (attachment != null) {
            // Keyed on the attachment, so recomposing with an equal value does nothing, while an
            // unequal new value cancels the old effect and runs again.
            LaunchedEffect(attachment) {
                loader.stateHolder.loadState.value = DocumentStateHolder.LoadState.Loaded
                onAttachmentSelected(attachment)
            }
        }
    }

    @Composable
    fun renderFooter() {
        // The chip's only action is onSuccess, so cancelling never touches loader or uiState.
        showChip(
            title = stringResource(R.string.profile_upload_cancel),
            icon = Icons.AutoMirrored.Filled.ArrowBack,
            // Cancel leaves the form the way a save does (onSuccess pops back); onCancel is the
            // picture step's hand-over to the camera (renderContent).
            onToggle = { onSuccess() },
        )
    }

    @Composable
    fun renderSecondaryBody(modifier: Modifier) {
        SecondaryBody(modifier = modifier) {
            // fieldLabelProvider holds a function that is called on every recomposition to produce
            // the headline text.
            HeadlineText(
                text = uiState.fieldLabelProvider.collectAsState().value(),
            )
            BodyText(
                text = stringResource(R.string.add_attachment_doc),
            )
            LabelText(
                text = stringResource(R.string.optional_field_info),
            )
            // Disabled field that only reacts to clicks.
            CoreTextField(
                value = uiState.placeholderProvider.collectAsState().value(),
                label = null,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth().clickable { uiState.updateDocumentType() },
                enabled = false,
                placeholder = stringResource(R.string.enter_description),
            )
            // With no upload result, no file row appears; its action clears the file, and tapping
            // the cell reopens file attachment.
            uiState.uploadResult.collectAsState().value?.let { file ->
                Item.Item(
                    data = file,
                    onActionClick = { uiState.clearTheFileData() },
                    onCellClick = { uiState.updateFileAttachment() },
                )
            }
            // The add button appears only while isAttachmentRequired is true, so it can be hidden
            // even when no file is present.
            if (uiState.isAttachmentRequired.collectAsState().value) {
                ContentTextButton(
                    text = stringResource(R.string.attachment_file_select),
                    leadingIcon = { Icon(Icons.Filled.Add, contentDescription = null) },
                    onClick = { uiState.showAttachmentSelection() },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }

    @Composable
    fun renderPrimaryAction() {
        ButtonBar {
            val buttonText = stringResource(R.string.attachment_file_upload)
            // The upload stays disabled until hasRequiredFields emits true.
            val isEnabled = uiState.hasRequiredFields.collectAsState().value
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = isEnabled,
                onClick = { viewModelScope.launch { SaveDocumentSuspendLambda(this@AttachmentViewModel).invoke(this) } },
                text = buttonText,
            )
        }
    }

    @Composable
    fun renderBottomSheet() {
        // Content of the modal sheet; its visibility is driven from renderContent, not here.
        DSBottomSheet {
            SheetTitle(
                title = stringResource(R.string.additional_information),
                leading = { Icon(Icons.Filled.Info, contentDescription = null) },
                trailing = {
                    IconButton(onClick = { uiState.updateSelectedState(false) }) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                },
            )
            Column(
                modifier = Modifier.padding(AppDimens.sheetPadding),
                verticalArrangement = Arrangement.spacedBy(AppDimens.sectionSpacing),
            ) {
                // Tighter spacing groups the type cells apart from the submit button.
                Column(verticalArrangement = Arrangement.spacedBy(AppDimens.cellSpacing)) {
                    // Each cell picks its document type; the close button hides the sheet.
                    SelectableText(
                        text = stringResource(R.string.informlastname),
                        isSelected = uiState.isNameValid.collectAsState().value,
                        onClick = { uiState.selectDocumentType(DocumentUpload.Kind.IdentityCard) },
                    )
                    // Each cell sends a different DocumentUpload.Kind, and a cell's highlight
                    // comes from its own flag, not from the kind last picked.
                    SelectableText(
                        text = stringResource(R.string.birthfirstname),
                        isSelected = uiState.isTypeValid.collectAsState().value,
                        onClick = { uiState.selectDocumentType(DocumentUpload.Kind.Passport) },
                    )
                    SelectableText(
                        text = stringResource(R.string.legnationality),
                        isSelected = uiState.isCountryValid.collectAsState().value,
                        onClick = { uiState.selectDocumentType(DocumentUpload.Kind.Visa) },
                    )
                    // The number row is shown only when isIssuerValid is true, while its selection
                    // comes from isNumberValid.
                    if (uiState.isIssuerValid.collectAsState().value) {
                        SelectableText(
                        text = stringResource(R.string.proof_number),
                        isSelected = uiState.isNumberValid.collectAsState().value,
                        onClick = { uiState.selectDocumentType(DocumentUpload.Kind.BirthCertificate) },
                    )
                    }
                    // The birth date row is shown only when isBirthDateValid is true, while its
                    // selection comes from isExpiryDateValid.
                    if (uiState.isBirthDateValid.collectAsState().value) {
                        // Like the number row, this row's visibility and its highlight are driven
                        // by two separate flags.
                        SelectableText(
                        text = stringResource(R.string.birthdate),
                        isSelected = uiState.isExpiryDateValid.collectAsState().value,
                        onClick = { uiState.selectDocumentType(DocumentUpload.Kind.CivilRegistration) },
                    )
                    }
                }
                // Commits the picked type, gated by isAttachmentValid (a type is picked).
                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = uiState.isAttachmentValid.collectAsState().value,
                    onClick = { uiState.submitDocumentType() },
                    text = stringResource(R.string.verify_and_submit),
                )
            }
        }
    }
}
