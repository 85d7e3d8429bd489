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
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.colors.AppDimens
import app.colors.ColorToken
import app.sheet2.Item
import app.ui.components.BodyText
import app.ui.components.BottomActionBar
import app.ui.components.ContentTextButton
import app.ui.components.DSBottomSheet
import app.ui.components.ErrorMessage
import app.ui.components.ErrorToastColor
import app.ui.components.HeadlineText
import app.ui.components.InputField
import app.ui.components.LabelText
import app.ui.components.LabeledCell
import app.ui.components.ModalSheet
import app.ui.components.SecondaryBody
import app.ui.components.SectionBlock
import app.ui.components.SheetTitle
import app.ui.components.ShowChip
import app.ui.components.TextButton
import app.ui.components.showToast
import app.visibility.rememberVisibility
import fr.galrelor.R
import fr.galrelor.presentation.attachment.Attachment
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class AttachmentViewModel(
    val loader: DocumentUseCase,
    val uiState: IdentityDocumentViewModel,
) : ViewModel() {
    /**
     * The callbacks default to no-ops, so a signal that arrives before the caller assigns them is
     * dropped.
     */
    var onSuccess: () -> Unit = {}
    var onCancel: () -> Unit = {}
    var onAttachmentSelected: (Attachment.Supported) -> Unit = {}

    /**
     * The load runs once per ViewModel instance, not on recomposition, and viewModelScope cancels
     * it when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch { loader.load() }
    }

    @Composable
    fun renderRoot() {
        Column {
            // The footer sits outside the branches, so cancel is reachable in every state.
            renderFooter()

            // Branch order matters: an editable field wins over read-only, and the form shows only
            // when neither flag is set.
            when {
                uiState.isFieldEditable.collectAsState().value -> {
                    SectionBlock()
                }
                uiState.isReadOnly.collectAsState().value -> {
                    ErrorMessage(stringResource(R.string.attachment_continous_consultation))
                }
                else -> {
                    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                        renderSecondaryBody(Modifier.weight(1f))
                        renderPrimaryAction()
                    }
                }
            }
        }
    }

    @Composable
    fun renderContent() {
        // The sheet follows isLoading. Dismissing it only clears the selected state and leaves
        // isLoading to the state holder.
        val showSheet =
            rememberVisibility(
                isVisible = uiState.isLoading.collectAsState().value,
                onDismissRequest = { uiState.updateSelectedState(false) },
            )

        ModalSheet(
            content = { renderRoot() },
            visibility = showSheet,
            sheetContent = { renderBottomSheet() },
        )

        // errorCount holds a string resource id, not a count to display. Both dismiss paths clear
        // isSaveEnabled so the toast does not reappear on the next composition.
        showToast(
            isVisible = uiState.isSaveEnabled.collectAsState().value,
            text = stringResource(uiState.errorCount.collectAsState().value),
            icon = painterResource(R.drawable.ic_error),
            durationMillis = 2000L,
            backgroundColor = ErrorToastColor,
            onAutoDismiss = { uiState.updateSaveEnabled(false) },
            onDismiss = { uiState.updateSaveEnabled(false) },
        )

        // The loader is set back to its loaded state before the result goes to the caller.
        if (uiState.isUploadInProgress.collectAsState().value) {
            loader.stateHolder.status.value = DocumentStateHolder.Status.Loaded
            onCancel()
        }
        // The status is reset before onSuccess, the same order as the cancel path.
        if (uiState.isPreviewVisible.collectAsState().value) {
            loader.stateHolder.status.value = DocumentStateHolder.Status.Loaded
            onSuccess()
        }
        // Each composition with a non-null attachment resets the status and passes that attachment
        // on again.
        val attachment = uiState.attachmentState.collectAsState().value
        if (attachment != null) {
            loader.stateHolder.status.value = DocumentStateHolder.Status.Loaded
            onAttachmentSelected(attachment)
        }
    }

    @Composable
    fun renderFooter() {
        ShowChip(
            text = stringResource(R.string.profile_upload_cancel),
            icon = y0.a_2.a(),
            onClick = { onCancel() },
        )
    }

    @Composable
    fun renderSecondaryBody(modifier: Modifier) {
        SecondaryBody(modifier = modifier) {
            HeadlineText(
                text = uiState.titleProvider.collectAsState().value(),
            )
            BodyText(
                text = stringResource(R.string.add_attachment_doc),
            )
            LabelText(
                text = stringResource(R.string.optional_field_info),
            )
            // Disabled field that only reacts to clicks.
            InputField(
                value = uiState.placeholderProvider.collectAsState().value(),
                onValueChange = {},
                modifier = Modifier.fillMaxWidth().clickable { uiState.updateDocumentType() },
                enabled = false,
                placeholder = stringResource(R.string.enter_description),
                colors =
                    TextFieldDefaults.colors(
                        unfocusedTextColor = ColorToken.FieldText.color(),
                        focusedContainerColor = ColorToken.FieldBackground.color(),
                        errorContainerColor = ColorToken.FieldOutline.color(),
                        focusedIndicatorColor = ColorToken.FieldOutline.color(),
                        disabledTextColor = ColorToken.FieldDisabledText.color(),
                    ),
            )
            // The file cell shows only while an upload result exists. Unselecting it clears that
            // data and hides the cell.
            uiState.uploadResult.collectAsState().value?.let { file ->
                Item.Item(
                    data = file,
                    onActionClick = { uiState.clearTheFileData() },
                    onCellClick = { uiState.updateFileAttachment() },
                )
            }
            // The add-file button appears only while isAttachmentRequired is true.
            if (uiState.isAttachmentRequired.collectAsState().value) {
                ContentTextButton(
                    text = stringResource(R.string.attachment_file_select),
                    icon = { Icon(Icons.Filled.Add, contentDescription = null) },
                    onClick = { uiState.showAttachmentSelection() },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }

    @Composable
    fun renderPrimaryAction() {
        BottomActionBar {
            val buttonText = stringResource(R.string.attachment_file_upload)
            // The button stays disabled until hasRequiredFields becomes true.
            val isEnabled = uiState.hasRequiredFields.collectAsState().value
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = isEnabled,
                onClick = { uiState.uploadAttachment() },
                text = buttonText,
            )
        }
    }

    @Composable
    fun renderBottomSheet() {
        DSBottomSheet {
            SheetTitle(
                text = stringResource(R.string.additional_information),
                icon = { Icon(Icons.Filled.Info, contentDescription = null) },
                action = {
                    IconButton(onClick = { uiState.updateSelectedState(false) }) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                },
            )
            Column(
                modifier = Modifier.padding(AppDimens.sheetPadding),
                verticalArrangement = Arrangement.spacedBy(AppDimens.sectionSpacing),
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(AppDimens.cellSpacing)) {
                    // Every cell's expand action sets the selected state to true, and the close
                    // button sets it back to false.
                    LabeledCell(
                        leadingIcon = null,
                        text = stringResource(R.string.informlastname),
                        value = "",
                        onExpandClick = { uiState.updateSelectedState(true) },
                        isVerified = uiState.isNameValid.collectAsState().value,
                    )
                    LabeledCell(
                        leadingIcon = null,
                        text = stringResource(R.string.birthfirstname),
                        value = "",
                        onExpandClick = { uiState.updateSelectedState(true) },
                        isVerified = uiState.isTypeValid.collectAsState().value,
                    )
                    LabeledCell(
                        leadingIcon = null,
                        text = stringResource(R.string.legnationality),
                        value = "",
                        onExpandClick = { uiState.updateSelectedState(true) },
                        isVerified = uiState.isCountryValid.collectAsState().value,
                    )
                    // The number row is shown only when isIssuerValid is true, while its checkmark
                    // comes from isNumberValid.
                    if (uiState.isIssuerValid.collectAsState().value) {
                        LabeledCell(
                            leadingIcon = null,
                            text = stringResource(R.string.proof_number),
                            value = "",
                            isVerified = uiState.isNumberValid.collectAsState().value,
                            onExpandClick = { uiState.updateSelectedState(true) },
                        )
                    }
                    // The birth date row is shown only when isBirthDateValid is true, while its
                    // checkmark comes from isExpiryDateValid.
                    if (uiState.isBirthDateValid.collectAsState().value) {
                        LabeledCell(
                            leadingIcon = null,
                            text = stringResource(R.string.birthdate),
                            value = "",
                            onExpandClick = { uiState.updateSelectedState(true) },
                            isVerified = uiState.isExpiryDateValid.collectAsState().value,
                        )
                    }
                }
                // This triggers the same uploadAttachment as the primary action, but here it is
                // gated by isAttachmentValid instead of hasRequiredFields.
                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = uiState.isAttachmentValid.collectAsState().value,
                    onClick = { uiState.uploadAttachment() },
                    text = stringResource(R.string.verify_and_submit),
                )
            }
        }
    }
}
