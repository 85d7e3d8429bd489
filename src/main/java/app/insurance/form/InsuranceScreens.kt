/*
 * Composes the insurance step of a procedure from plain functions that all read one
 * PictureBottomSheetState. showStepScreens builds the bottom-sheet scaffold, puts the insurance
 * choice list in its footer and showSections in its body. showSections then picks which of the
 * details, contact and photo sheets appear, each from its own boolean flag. No state is held here:
 * every label, enabled flag and click handler comes from the state object, so the screens change
 * only when the caller passes new state values. Choice rows are built through buildItem, and the
 * list also owns the permission-rationale dialog.
 */
package app.insurance.form

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.colors.AppDimens
import fr.galrelor.R
import app.sheet2.ActionItem
import app.sheet2.BottomSheet
import app.sheet2.SheetParams
import app.sheet2.SubSection
import app.sheet2.ToastData
import app.sheet2.TopBarConfig
import app.sheet2.sheetGroup
import app.sheet2.sheetSubGroup
import app.ui.components.ItemCell
import app.ui.components.SheetButton
import app.ui.components.SheetContent
import app.ui.components.LabeledTextItem
import app.ui.components.SheetTitle
import app.ui.components.buttonItem
import app.ui.components.textItem

/**
 * Shows a titled sheet whose trailing title slot and body are filled by ScreenContent and
 * BottomSheetContent, both built from the same state; what actually appears depends on their
 * Content() calls.
 */
@Composable
fun showPhotoSheet(state: PictureBottomSheetState) {
    SheetContent {
        SheetTitle(
            title = stringResource(R.string.procedure_insurance_dialog_title),
            trailing = { ScreenContent(state).Content() },
        )
        SubSection {
            BottomSheetContent(state).run { Content() }
        }
    }
}

@Composable
fun showStepScreens(state: PictureBottomSheetState) {
    // State fields map one-to-one onto SheetParams. The top bar takes the navigation handler and
    // elevation, and the action item takes the next-button flag and handler. The toast is visible
    // while state.isLoading is true, with an empty text when infoMessage is null. The drag handle
    // follows isSettingsAvailable and expansion follows isTakePictureEnabled.
    BottomSheet(
        params = SheetParams(
            topBar = TopBarConfig(
                title = stringResource(R.string.procedure_doctor_insurance_section_title),
                onNavigationClick = state.onNavigationClick,
                elevation = state.elevation,
            ),
            bodyConfig = ActionItem(
                text = stringResource(R.string.procedure_doctor_insurance_visibility_del),
                enabled = state.isNextEnabled,
                onClick = state.onNextButtonClick,
            ),
            sheetStyle = ToastData(
                visible = state.isLoading,
                text = state.infoMessage.orEmpty(),
                icon = painterResource(R.drawable.ohf_information),
                onToastTimeout = state.onToastDismissed,
            ),
            showDragHandle = state.isSettingsAvailable,
            expanded = state.isTakePictureEnabled,
            onBottomSheetVisibilityChange = state.onBottomSheetVisibilityChange,
        ),
        footerContent = { showInsuranceList(state) },
    ) {
        // Body content; the footer slot above holds the insurance list whichever sections are
        // shown here.
        showSections(state)
    }
}

@Composable
fun showSections(state: PictureBottomSheetState) {
    // The three checks are independent ifs, not else-ifs, so zero to three sheets can compose at
    // once, stacked in the order details, contact, photo. For example, with isGalleryEnabled and
    // isNavigationVisible both true, the details sheet renders above the photo sheet.
    if (state.isGalleryEnabled){
        showDetailsSheet(state = state)
    }
    if (state.isCloseVisible){
        showContactSheet(state = state)
    }
    if (state.isNavigationVisible){
        showPhotoSheet(state = state)
    }
}

@Composable
fun showInsuranceList(state: PictureBottomSheetState) {
    // The Box lets the rationale dialog be declared alongside the list; the test tags here and on
    // the sub-group give tests stable handles to find these nodes.
    Box(modifier = Modifier.testTag("InsuranceTypeScreen")) {
        sheetGroup {
            textItem(
                text = stringResource(id = R.string.procedure_doctor_insurance_title),
            )
            sheetSubGroup(modifier = Modifier.testTag("InsuranceList")) {
                // Each choice row has its own enabled flag and handler, so the state, not this
                // list, decides whether the three choices exclude each other.
                ItemCell(
                    item = buildItem(
                        stringResource(R.string.action_procedure_insurance_mutual),
                        state.isMutualChoiceEnabled
                    ),
                    onItemCellClick = state.onMutualChoiceClick,
                )
                ItemCell(
                    item = buildItem(
                        stringResource(R.string.action_procedure_insurance_other),
                        state.isOtherChoiceEnabled
                    ),
                    onItemCellClick = state.onOtherChoiceClick,
                )
                ItemCell(
                    item = buildItem(
                        stringResource(R.string.action_procedure_insurance_none),
                        state.isNoneChoiceEnabled
                    ),
                    onItemCellClick = state.onNoneChoiceClick,
                )
            }
        }
        // The dialog is composed only while isRationaleVisible is true; nothing here clears that
        // flag, so the handlers passed in must do it for the dialog to close.
        if (state.isRationaleVisible)
            // Tapping outside or pressing back calls the same handler as the Cancel button, not
            // the Settings handler.
            AlertDialog(
                onDismissRequest = state.onRationaleDismissRequest,
                confirmButton = {
                    TextButton(
                        onClick = state.onSettingsButtonClick,
                    ) {
                        Text(
                            text = stringResource(R.string.action_settings),
                            textAlign = TextAlign.Center,
                        )
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = state.onRationaleDismissRequest,
                    ) {
                        Text(
                            text = stringResource(R.string.action_cancel),
                            textAlign = TextAlign.Center,
                        )
                    }
                },
                icon = {
                    Icon(imageVector = Icons.Default.Info, contentDescription = null)
                },
                title = {
                    Text(text = stringResource(R.string.permission_rationale_title))
                },
            )
    }
}

@Composable
fun showContactSheet(state: PictureBottomSheetState) {
    SheetContent {
        // The close button calls the same onBottomSheetCloseClick handler as the details sheet, so
        // the handler cannot tell from the call alone which sheet was closed.
        SheetTitle(
            title = stringResource(R.string.procedure_references_list_title),
            trailing = {
                IconButton(
                    modifier = Modifier.padding(AppDimens.iconButtonPadding),
                    onClick = state.onBottomSheetCloseClick,
                ) {
                    // With a null contentDescription, accessibility services get no label for this
                    // icon.
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            },
        )
        SubSection {
            sheetSubGroup {
                // Three rows, each bound to its own flag and handler pair.
                ItemCell(
                    item = buildItem(
                        stringResource(R.string.procedure_doctor_control_contact_info_c2s),
                        state.isC2SEnabled
                    ),
                    onItemCellClick = state.onC2SClick,
                )
                ItemCell(
                    item = buildItem(
                        stringResource(R.string.procedure_doctor_control_insured_name_info_c2s),
                        state.isExitC2SEnabled
                    ),
                    onItemCellClick = state.onExitC2SClick,
                )
                ItemCell(
                    item = buildItem(
                        stringResource(R.string.procedure_doctor_control_contact_info_ame),
                        state.isAMEEnabled
                    ),
                    onItemCellClick = state.onAMEClick,
                )
            }
            // The next button's enabled state is read from isOtherInsuranceEnabled rather than
            // derived here from the row flags above.
            SheetButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = state.isOtherInsuranceEnabled,
                onClick = state.onOtherInsuranceNextButtonClick,
                title = stringResource(R.string.procedure_doctor_contact_next),
            )
        }
    }
}

@Composable
fun showDetailsSheet(state: PictureBottomSheetState) {
    SheetContent {
        SheetTitle(
            title = stringResource(R.string.procedure_references_link_title),
            trailing = {
                IconButton(
                    modifier = Modifier.padding(AppDimens.iconButtonPadding),
                    onClick = state.onBottomSheetCloseClick,
                ) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            },
        )
        SubSection {
            // Crop scaling at full width fills the sheet's width and clips any overflow instead of
            // leaving empty bands.
            Image(
                painter = painterResource(R.drawable.ord_card_6_union_of_existing_shapes),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth(),
            )
            sheetSubGroup(modifier = Modifier.testTag("takePictureChoice")) {
                // Two actions, one firing onTakePictureClick and the other onGalleryClick; neither
                // has an enabled flag, so both stay tappable whenever this sheet is shown.
                buttonItem(
                    title = stringResource(R.string.action_explain_jpg_choice_photo),
                    onClick = state.onTakePictureClick,
                )
                buttonItem(
                    title = stringResource(R.string.action_explain_pdf_select_file),
                    onClick = state.onGalleryClick,
                )
            }
        }
    }
}

// Builds a list item with the given label and selection state, without icon or subtitle.
fun buildItem(label: String, selected: Boolean): LabeledTextItem =
    LabeledTextItem(null, label, "", selected, false)
