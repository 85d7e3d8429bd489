/*
 * Builds an attachment bottom sheet from composable methods that read observed values on state and
 * turn taps into calls to four replaceable callback fields. HandleSideEffects is the entry point.
 * It wraps SheetLayout (a fixed header, a scrolling body and a submit button) in a
 * BottomSheetLayout whose options panel is BottomSheetOptions. The navigator action at
 * host.state.action is the shared state: SheetCallback sets it to PreviewFile, and it goes back to
 * Default when the sheet is hidden or before each event is forwarded.
 */
package app.attachment.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import app.sheet2.Item
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.currentComposer
import app.ui.components.Body
import app.ui.components.BodyText
import designsystem.BottomSheetLayout
import designsystem.DSBottomSheet
import designsystem.IconTextButton
import app.ui.components.ItemCells
import app.ui.components.SheetTitle
import app.ui.components.StyledText
import app.ui.components.SubtitleText
import app.ui.components.TextButton
import app.ui.components.chipContainer
import app.ui.components.showChip
import app.visibility.rememberSheetState
import fr.galrelor.presentation.attachment.Attachment
import navigationicons.navigationIcon
import textfields.DSTextFieldDefaults
import app.colors.AppDimens
import app.colors.ColorToken

/**
 * In this class, host is used only through host.state.action. The state object supplies every
 * flag, text provider and event value read below.
 */
class AttachmentSheetViewModel(
    val host: SheetState,
    val state: SheetViewModel,
) : ViewModel() {
    /**
     * All four callbacks start as no-ops, so taps and events do nothing until the caller assigns
     * them. Every lambda below reads the field when it runs, so assigning after composition still
     * works.
     */
    var onDismiss: () -> Unit = {}
    var onItemClick: (AttachmentSheetItem) -> Unit = {}
    var onSubmit: () -> Unit = {}
    var onAttachmentSelected: (Attachment.Supported) -> Unit = {}


    @Composable
    fun AddAttachmentButton() {
        chipContainer {
            // The button is enabled only when showNext is exactly true. A null or false value
            // disables it, and the same == true test is used for every flag in this class.
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(2132083081),
                enabled = state.showNext.observe().value == true,
                onClick = { onSubmit() }
            )
        }
    }

    @Composable
    fun SheetHeader() {
        // Toggling the chip only calls onDismiss and changes no state here. Progress is passed on
        // as state holds it.
        showChip(
            title = stringResource(2132083088),
            icon = navigationIcon(),
            enabled = true,
            progress = state.progress.observe().value,
            onToggle = { onDismiss() },
        )
    }

    @Composable
    fun BottomSheetOptions() {
        // BottomSheetLayout shows this panel from HandleSideEffects. Each cell reports a single
        // AttachmentSheetItem through onItemClick, so the caller decides what each choice does.
        DSBottomSheet {
            SheetTitle(
                title = stringResource(2132083087),
                leading = SheetComposables.bodyContent,
                trailing = { AttachmentSheetHeaderContent(this@AttachmentSheetViewModel)() }
            )
            Column(
                modifier = Modifier.padding(AppDimens.spacingLarge),
                verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium),
            ) {
                // Delete, Share and Preview are always listed, each enabled by its own state flag,
                // while TryAgain and Done are composed only under extra conditions.
                Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
                    ItemCells.LabeledCell(
                        painter = null,
                        label = stringResource(2132083075),
                        description = "",
                        enabled = state.isEnabled.observe().value == true,
                        onClick = { onItemClick(AttachmentSheetItem.Delete) }
                    )

                    ItemCells.LabeledCell(
                        painter = null,
                        label = stringResource(2132083076),
                        description = "",
                        enabled = state.canShare.observe().value == true,
                        onClick = { onItemClick(AttachmentSheetItem.Share) }
                    )

                    ItemCells.LabeledCell(
                        painter = null,
                        label = stringResource(2132083077),
                        description = "",
                        enabled = state.canDelete.observe().value == true,
                        onClick = { onItemClick(AttachmentSheetItem.Preview) }
                    )

                    // TryAgain is composed only while showError is true. Even then it stays
                    // disabled unless canRetry is also true.
                    if (state.showError.observe().value == true) {
                        ItemCells.LabeledCell(
                            painter = null,
                            label = stringResource(2132083073),
                            description = "",
                            enabled = state.canRetry.observe().value == true,
                            onClick = { onItemClick(AttachmentSheetItem.TryAgain) }
                        )
                    }

                    // Done is composed when showDivider is true but enabled only by hasAttachment,
                    // so it can show yet stay disabled.
                    if (state.showDivider.observe().value == true) {
                        ItemCells.LabeledCell(
                            painter = null,
                            label = stringResource(2132083074),
                            description = "",
                            enabled = state.hasAttachment.observe().value == true,
                            onClick = { onItemClick(AttachmentSheetItem.Done) }
                        )
                    }
                }

                // This full-width button closes the sheet through onDismiss and is disabled unless
                // isVisible is true.
                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = state.isVisible.observe().value == true,
                    text = stringResource(2132083084),
                    onClick = { onDismiss() }
                )
            }
        }
    }

    @Composable
    fun AttachmentBody(modifier: Modifier) {
        Body(modifier) {
            // titleProvider's value is called directly with currentComposer and 0, and
            // subtitleProvider's value in the field below is called with no arguments. Both are
            // force-unwrapped, so each must hold a value before this body composes, or composition
            // throws.
            StyledText(
                text = state.titleProvider.observe().value!!(currentComposer, 0),
            )
            SubtitleText(
                text = stringResource(2132083072),
            )
            BodyText(
                text = stringResource(2132083080),
            )
            // Read-only field: edits are ignored, a click on it is handled instead
            OutlinedTextField(
                state.subtitleProvider.observe().value!!(),
                {},
                Modifier
                    .fillMaxWidth()
                    .clickable { onItemClick(AttachmentSheetItem.FileName) },
                false,
                label = { Text(stringResource(2132083086)) },
                colors = DSTextFieldDefaults.colors(
                    textColor = ColorToken.navyToken.resolve(),
                    borderColor = ColorToken.strokeToken.resolve(),
                    labelColor = ColorToken.textToken.resolve(),
                    trailingIconColor = ColorToken.textToken.resolve(),
                    containerColor = ColorToken.pinkToken.resolve(),
                ),
            )
            // Nothing is rendered while infoState is null. Cell clicks go through SheetCallback
            // type 0, which sets the host's action to PreviewFile.
            state.infoState.observe().value?.let {
                // The action button goes through onItemClick with OpenFileBrowser. A cell click
                // skips onItemClick and changes the host action directly.
                Item.Item(
                    data = it,
                    onActionClick = { onItemClick(AttachmentSheetItem.OpenFileBrowser) },
                    onCellClick = { SheetCallback(target = this@AttachmentSheetViewModel, callbackType = 0)() }
                )
            }
            // The add button is composed only while canPreview is true (nothing was sent yet).
            if (state.canPreview.observe().value == true) {
                IconTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(2132083082),
                    icon = SheetComposables.headerContent,
                    onClick = { onItemClick(AttachmentSheetItem.AddAttachment) }
                )
            }
        }
    }

    @Composable
    fun SheetLayout() {
        // The header sits outside the scrolling column, so it stays fixed while the content below
        // fills the space and scrolls.
        Column {
            SheetHeader()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                // The body and the submit button share one scrolling column, so they scroll
                // together under the header.
                AttachmentBody(modifier = Modifier.weight(1f))
                AddAttachmentButton()
            }
        }
    }

    @Composable
    fun HandleSideEffects() {
        // Visibility comes from isUploading (the options are asked for). When the user hides the
        // sheet, the host's action goes back to Default.
        val sheetState = rememberSheetState(
            state.isUploading.observe().value == true,
            { host.state.action.value = AttachmentNavigator.Action.Default }
        )
        // BottomSheetOptions is passed as the first lambda and SheetLayout as the trailing
        // content. Both use the sheetState built above.
        BottomSheetLayout(
            { BottomSheetOptions() },
            sheetState,
        ) {
            SheetLayout()
        }

        // One-shot events: reset the sheet, then forward the event
        if (state.isBusy.observe().value == true) {
            // The action is reset before onSubmit runs. An action that the handler sets is then
            // not overwritten by this reset.
            host.state.action.value = AttachmentNavigator.Action.Default
            onSubmit()
        }
        // The three event checks are independent. If several values are present in one
        // composition, each is forwarded in turn: busy first, then the selected attachment, then
        // the sheet item.
        state.attachmentState.observe().value?.let {
            host.state.action.value = AttachmentNavigator.Action.Default
            // The value is forwarded as the Attachment.Supported that state holds. A null value
            // means no selection, and the block is skipped.
            onAttachmentSelected(it)
        }
        // sheetItem holds an AttachmentSheetItem, which goes through the same onItemClick path as
        // the buttons.
        state.sheetItem.observe().value?.let {
            host.state.action.value = AttachmentNavigator.Action.Default
            onItemClick(it)
        }
    }
}
