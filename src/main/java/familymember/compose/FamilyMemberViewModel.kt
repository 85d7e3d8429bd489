/*
 * Builds the family member step in Jetpack Compose, on a ViewModel that holds a form state and an
 * actions object. Composables read values from the state, and user events either write straight
 * into actions.state fields (openSheet, selectedIndex, birthDateInput) or call action methods, so
 * both sides work on one mutable store. Screen is the entry point: it hosts the modal sheet, whose
 * content is chosen by per-sheet flags, along with the top bar, the list, the next button, two
 * snackbars and the navigation callbacks. The caller assigns the four callback fields; loading
 * starts in init.
 */
package familymember.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.components.LabeledButton
import app.ui.components.SheetHeader
import app.ui.components.SheetVisibilityEffect
import designsystem.DSBodyText
import designsystem.DSBottomSheet
import designsystem.DSButtonContainer
import designsystem.DSModalBottomSheetLayout
import designsystem.DSPrimaryButton
import designsystem.DSSecondaryButton
import designsystem.DSSnackbar
import designsystem.DSTextButton
import designsystem.DSTextField
import designsystem.DSTitle
import designsystem.DSTopBar
import designsystem.SecondaryBody
import designsystem.SnackbarErrorColor
import designsystem.SnackbarSuccessColor
import fr.galrelor.R
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberActions
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberViewState.FamilyMemberKind
import icons.NavigationIcon
import java.time.LocalDate
import kotlinx.coroutines.launch
import theme.Spacing

/**
 * Screen-level composables for the family member step, driven by an externally supplied
 * FamilyMemberFormState and FamilyMemberActions.
 */
class FamilyMemberViewModel(
    val actions: FamilyMemberActions,
    val state: FamilyMemberFormState
) : ViewModel() {
    /**
     * Navigation hooks are plain mutable fields set from outside. Each defaults to a no-op lambda,
     * so an unassigned hook silently drops its event; onCancel is handed to the top bar.
     */
    var onCancel: () -> Unit = {}
    var onCompleted: () -> Unit = {}
    /**
     * onDateConfirmed receives minorBirthDate and onDateSubmitted receives adultBirthDate; Screen
     * fires each only when its date and its warning flag are both present.
     */
    var onDateConfirmed: (LocalDate) -> Unit = {}
    var onDateSubmitted: (LocalDate) -> Unit = {}

    /**
     * Because the load runs in viewModelScope, it is cancelled when the ViewModel is cleared.
     */
    init {
        // The load is started from init, so the family is requested once per ViewModel
        // instance rather than on every composition pass.
        viewModelScope.launch { actions.loadFamilyMembers() }
    }

    @Composable
    fun NextButton() {
        // Clicking only calls applySelectedMember and does not navigate by itself; leaving the
        // step happens in Screen once isMemberConfirmed becomes true.
        DSButtonContainer {
            DSPrimaryButton(
                modifier = Modifier.fillMaxWidth().testTag("next"),
                text = stringResource(R.string.consultation_family_description),
                enabled = state.isSubmitEnabled.rememberComputed().value,
                onClick = { actions.applySelectedMember() },
            )
        }
    }

    @Composable
    fun InputSheet() {
        DSBottomSheet {
            SheetHeader(stringResource(R.string.consultation_family_me), painterResource(R.drawable.auth_toast_error_icon)) {
                // The header's close action sets openSheet to null, the same value the
                // swipe-dismiss handler in Screen writes, so closing by either route leaves the
                // state in the same place.
                actions.state.openSheet.value = null
            }
            Column(Modifier.padding(Spacing.padding), verticalArrangement = Arrangement.spacedBy(Spacing.sectionGap)) {
                DSBodyText(stringResource(R.string.settings_text_02c8))
                Column(verticalArrangement = Arrangement.spacedBy(Spacing.padding)) {
                    // The field shows the input as stored; every edit goes through the state, so
                    // the shown text changes only when the state changes.
                    val isError = state.isDateErrorVisible.rememberComputed().value
                    // Each keystroke stores the raw text in birthDateInput and clears
                    // showDateError, so an error shown after a check disappears on the next edit.
                    // The error message is read only while isError is true; otherwise the
                    // supporting text is empty.
                    DSTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = state.birthDateText.rememberComputed().value,
                        label = stringResource(R.string.consultation_family_label),
                        supportingText = if (isError) state.dateErrorMessage.rememberComputed().value() else "",
                        isError = isError,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                        onValueChange = { actions.state.birthDateInput.value = it; actions.state.showDateError.value = false },
                    )
                    // Validation runs only on this tap, through checkBirthDate, and only once
                    // isBirthDateFilled is true; typing alone never validates.
                    DSPrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.settings_text_02ca),
                        enabled = state.isBirthDateFilled.rememberComputed().value,
                        onClick = { actions.checkBirthDate() },
                    )
                }
            }
        }
    }

    /**
     * Selection is stored by position: tapping the third card writes 2 into selectedIndex, so if
     * the list reorders or shrinks, that index points at whichever member now sits there.
     */
    @Composable
    fun FamilyMemberList(modifier: Modifier) {
        SecondaryBody(modifier, Arrangement.spacedBy(Spacing.sectionGap)) {
            DSTitle(stringResource(R.string.consultation_family_relation_title))
            Column(Modifier.testTag("familyMemberList"), verticalArrangement = Arrangement.spacedBy(Spacing.padding)) {
                // Cards follow the order of the members. An empty list emits no cards, but the
                // add button, divider and secondary action still appear.
                state.memberItems.rememberComputed().value.forEachIndexed { index, member ->
                    LabeledButton(member.label, selected = member.selected) { actions.state.selectedIndex.value = index }
                }
                // A sheet is opened only by assigning a Sheet value to openSheet; Screen then
                // renders whichever sheets have their visibility flag set.
                DSSecondaryButton(Modifier.fillMaxWidth(), stringResource(R.string.consultation_family_add)) {
                    actions.state.openSheet.value = FamilyMemberFormState.Sheet.Input
                }
            }
            Divider()
            // The link under the divider is enabled independently of the member list.
            DSTextButton(
                text = stringResource(R.string.consultation_family_action),
                enabled = state.canInvite.rememberComputed().value,
                onClick = { actions.state.openSheet.value = FamilyMemberFormState.Sheet.Selection },
            )
        }
    }

    /**
     * The body text is filled from conditionsSummary, a function invoked during composition. The
     * confirm button only closes the sheet and changes no other state.
     */
    @Composable
    fun InfoSheet() {
        DSBottomSheet {
            SheetHeader(stringResource(R.string.consultation_family_last_name), painterResource(R.drawable.auth_toast_error_icon)) {
                actions.state.openSheet.value = null
            }
            Column(Modifier.padding(Spacing.padding), verticalArrangement = Arrangement.spacedBy(Spacing.sectionGap)) {
                DSBodyText(stringResource(R.string.consultation_family_first_name, state.conditionsSummary.rememberComputed().value()))
                DSPrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.consultation_family_confirm)) {
                    actions.state.openSheet.value = null
                }
            }
        }
    }

    /**
     * The when expression must cover every FamilyMemberKind, so adding an enum entry will not
     * compile until a checked flag is mapped for it. The label shows the constant's name as
     * written.
     */
    @Composable
    fun ChoiceSheet() {
        DSBottomSheet {
            Header()
            // One check box per declared situation; each toggles its kind.
            FamilyMemberKind.entries.forEach { kind ->
                val checked = when (kind) {
                    FamilyMemberKind.ALD -> state.isAldChecked
                    FamilyMemberKind.SMG -> state.isSmgChecked
                    FamilyMemberKind.AttackVictim -> state.isAttackVictimChecked
                }.rememberComputed().value
                // The checkbox ignores the value it is given and calls toggleCondition, so the
                // state, not the box, decides whether a check mark is shown.
                Checkbox(checked, { actions.toggleCondition(kind) })
                Text(kind.name)
            }
        }
    }

    /**
     * The title comes from relationLabel. As with the other sheet headers, closing clears
     * openSheet.
     */
    @Composable
    fun Header() {
        SheetHeader(state.relationLabel.rememberComputed().value, painterResource(R.drawable.auth_toast_error_icon)) {
            actions.state.openSheet.value = null
        }
    }

    /**
     * This sheet reuses MemberPicker, so a tap here writes the same selectedIndex as the main
     * list. It has no confirm button of its own and is opened by the link under the list's
     * divider.
     */
    @Composable
    fun SelectionSheet() {
        DSBottomSheet {
            SheetHeader(stringResource(R.string.consultation_family_birth_date), painterResource(R.drawable.auth_toast_error_icon)) {
                actions.state.openSheet.value = null
            }
            Column(Modifier.padding(Spacing.padding), verticalArrangement = Arrangement.spacedBy(Spacing.sectionGap)) {
                DSBodyText(stringResource(R.string.consultation_family_info))
                MemberPicker()
            }
        }
    }

    @Composable
    fun TopBar() {
        // Progress is read from the state. The navigation action invokes onCancel directly, with
        // no state change and no tracking event.
        DSTopBar(
            stringResource(R.string.consultation_offers_title),
            NavigationIcon,
            true,
            state.progress.rememberComputed().value,
            onCancel,
        )
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun Screen(isLoading: Boolean) {
        Box(Modifier.fillMaxSize()) {
            // The effect key is the constant Unit, so the display event is tracked once.
            LaunchedEffect(Unit) { actions.tracker.logEvent("CreatePersonChoiceDisplayed") }
            // Sheet visibility is two-way: isSheetVisible feeds the sheet state, and a sheet
            // swiped away clears it.
            val sheetVisible = state.isSheetVisible.rememberComputed().value
            // confirmValueChange always returns true, so dismissal is never blocked. When the
            // sheet hides by swipe or scrim, openSheet is set to null so the state agrees with the
            // UI.
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange = {
                if (it == ModalBottomSheetValue.Hidden) actions.state.openSheet.value = null
                true
            })
            // The sheet state is driven from sheetVisible, the flag derived from the form state,
            // rather than from local UI state.
            sheetState.SheetVisibilityEffect(sheetVisible)
            // When no sheet is visible, an empty padded Box keeps the sheet content from being
            // empty.
            DSModalBottomSheetLayout(sheetContent = {
                // Each sheet flag is checked independently.
                if (state.isInputSheetVisible.rememberComputed().value) InputSheet()
                if (state.isChoiceSheetVisible.rememberComputed().value) ChoiceSheet()
                if (state.isConfirmSelectionSheetVisible.rememberComputed().value) ConfirmSelectionSheet()
                if (state.isSelectionSheetVisible.rememberComputed().value) SelectionSheet()
                if (state.isInfoSheetVisible.rememberComputed().value) InfoSheet()
                if (!sheetVisible) Box(Modifier.padding(Spacing.padding))
            }, sheetState = sheetState) {
                Column(Modifier.fillMaxSize()) {
                    TopBar()
                    // Either the caller's isLoading or the state's own flag replaces the list and
                    // NextButton with a spinner; the top bar stays visible in both cases.
                    if (isLoading || state.isLoading.rememberComputed().value) {
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                    } else {
                        // The list is given weight 1, so it fills the height left above NextButton.
                        FamilyMemberList(Modifier.weight(1f).testTag("NewConsultFamilyMemberView"))
                        NextButton()
                    }
                }
            }
            val alertVisible = state.isInviteErrorVisible.rememberComputed().value
            val alertText = state.inviteErrorMessage.rememberComputed().value
            // The error snackbar shows only when the flag is set and a message resource id exists;
            // with a null id the text falls back to an empty string. Both of its callbacks call
            // clearError.
            DSSnackbar(
                alertVisible && alertText != null, if (alertText != null) stringResource(alertText) else "",
                painterResource(R.drawable.auth_toast_error_icon), 2000L, SnackbarErrorColor,
                { actions.clearError() }, { actions.clearError() },
            )
            // The success snackbar is driven by isInviteSent, and its two callbacks call
            // clearError, the same handler the error snackbar uses.
            DSSnackbar(
                state.isInviteSent.rememberComputed().value, stringResource(R.string.settings_text_015a),
                painterResource(R.drawable.ic_status_success), 2000L, SnackbarSuccessColor,
                { actions.clearError() }, { actions.clearError() },
            )
            // Each pending navigation event is acknowledged before its callback runs.
            val completed = state.isMemberConfirmed.rememberComputed().value
            // These checks run in the composable body, not inside an effect, so they execute on
            // every recomposition for as long as the flag stays true.
            if (completed) {
                actions.resetFlags()
                onCompleted.invoke()
            }
            val confirmedDate = state.minorBirthDate.rememberComputed().value
            // A callback fires only when both the date from the state and showMinorWarning,
            // collected from its flow, are set. For example, a non-null minorBirthDate with
            // showMinorWarning false fires nothing.
            if (confirmedDate != null && actions.state.showMinorWarning.collectAsState().value) {
                actions.resetFlags()
                onDateConfirmed.invoke(confirmedDate)
            }
            val submittedDate = state.adultBirthDate.rememberComputed().value
            // The adult path mirrors the minor one: adultBirthDate must be non-null and
            // showAgeWarning true before resetFlags and onDateSubmitted run.
            if (submittedDate != null && actions.state.showAgeWarning.collectAsState().value) {
                actions.resetFlags()
                onDateSubmitted.invoke(submittedDate)
            }
        }
    }

    /**
     * The send button is enabled by isMemberSelected. The snackbars in Screen read isInviteSent
     * and the invite error flags.
     */
    @Composable
    fun ConfirmSelectionSheet() {
        DSBottomSheet {
            SheetHeader(stringResource(R.string.consultation_family_invite), painterResource(R.drawable.auth_toast_error_icon)) {
                actions.state.openSheet.value = null
            }
            Column(Modifier.padding(Spacing.padding), verticalArrangement = Arrangement.spacedBy(Spacing.sectionGap)) {
                MemberPicker()
                // Sending is enabled once a member is selected.
                DSPrimaryButton(
                    Modifier.fillMaxWidth(), stringResource(R.string.consultation_family_select),
                    state.isMemberSelected.rememberComputed().value,
                ) {
                    // The sheet is closed before the send starts, so it is already hidden while
                    // the request runs.
                    actions.state.openSheet.value = null
                    // The request is launched in viewModelScope rather than a composition scope,
                    // so it keeps running even after the sheet leaves composition.
                    viewModelScope.launch { actions.sendInvitation() }
                }
            }
        }
    }

    /**
     * Because of the ColumnScope receiver, this can only be called inside a Column body, as in
     * both sheets that use it. Each tap stores the member's list index, exactly as the main list
     * does.
     */
    @Composable
    private fun ColumnScope.MemberPicker() {
        state.memberItems.rememberComputed().value.forEachIndexed { index, member ->
            LabeledButton(member.label, selected = member.selected) { actions.state.selectedIndex.value = index }
        }
    }
}
