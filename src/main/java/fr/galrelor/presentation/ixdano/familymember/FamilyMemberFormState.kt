/*
 * Derives read-only UI values from the fields of FamilyMemberViewState; nothing here writes state
 * back. A value with one source uses computed and receives that source's current value. A value
 * with two sources merges both and rereads .value, so it recomputes when either changes. Error
 * texts are wrapped in composable lambdas that resolve through errorMapper with the context when
 * shown. The Sheet enum and openSheet drive the per-sheet visibility flags.
 */
package fr.galrelor.presentation.ixdano.familymember

import android.content.Context
import androidx.compose.runtime.Composable
import error.ErrorMessageMapper
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberViewState.FamilyMemberKind
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberViewState.ScreenState
import kotlinx.coroutines.flow.merge
import app.util2.ComputedState
import app.util2.computedState
import statekit.computed
import app.ui.resources.StringProviders
import uimodel.SelectableItem
import java.time.LocalDate

class FamilyMemberFormState(
    @JvmField val viewState: FamilyMemberViewState,
    val context: Context,
    val errorMapper: ErrorMessageMapper,
    resources: StringProviders,
) {
    val isLoading: ComputedState<Boolean> =
        computed(viewState.viewState) { it == ScreenState.Loading }

    /**
     * Merging with viewState also recomputes progress on each screen state change; the result is
     * always progress.value at that moment.
     */
    val progress: ComputedState<Float> =
        merge(viewState.viewState, viewState.progress).computedState { viewState.progress.value }

    val memberItems: ComputedState<List<SelectableItem>> =
        merge(viewState.familyMembers, viewState.selectedIndex).computedState {
            // One item per member labelled "first last"; only the item whose index equals
            // selectedIndex is marked, so selectedIndex 1 marks the second item and null marks
            // none.
            viewState.familyMembers.value.mapIndexed { index, member ->
                SelectableItem("${member.firstName} ${member.lastName}", index == viewState.selectedIndex.value)
            }
        }

    val birthDateText: ComputedState<String> =
        computed(viewState.birthDateInput) { it }

    val dateErrorMessage: ComputedState<@Composable () -> String> =
        computed(viewState.showDateError) { @Composable { errorMapper.invalidDateMessage(context) } }

    val isDateErrorVisible: ComputedState<Boolean> =
        computed(viewState.showDateError) { it }

    val isMemberConfirmed: ComputedState<Boolean> =
        computed(viewState.hasSelectedMember) { it }

    val minorBirthDate: ComputedState<LocalDate?> =
        computed(viewState.showMinorWarning) { viewState.pendingBirthDate.value }

    val isMemberSelected: ComputedState<Boolean> =
        computed(viewState.selectedIndex) { it != null }

    val isInviteErrorVisible: ComputedState<Boolean> =
        computed(viewState.inviteError) { it != null }

    val inviteErrorMessage: ComputedState<Int?> =
        computed(viewState.inviteError) { error -> error?.let { errorMapper.messageRes(it) } }

    val isBirthDateFilled: ComputedState<Boolean> =
        computed(viewState.birthDateInput) { it.isNotBlank() }

    val adultBirthDate: ComputedState<LocalDate?> =
        computed(viewState.showAgeWarning) { viewState.pendingBirthDate.value }

    val relationLabel: ComputedState<String> =
        computed(viewState.relation) { it }

    val selectedMemberName: ComputedState<String> =
        computed(viewState.selectedIndex) { index ->
            index?.let { viewState.familyMembers.value.getOrNull(it) }
                ?.let { "${it.firstName} ${it.lastName}" }
                .orEmpty()
        }

    val canInvite: ComputedState<Boolean> =
        computed(viewState.account) { it != null }

    val isInviteSent: ComputedState<Boolean> =
        computed(viewState.inviteSent) { it }

    val isLoaded: ComputedState<Boolean> =
        computed(viewState.viewState) { it == ScreenState.Loaded }

    /**
     * showInvite and isSendingInvitation test the same state and always agree.
     */
    val showInvite: ComputedState<Boolean> =
        computed(viewState.viewState) { it == ScreenState.SendInvitation }

    val isSendingInvitation: ComputedState<Boolean> =
        computed(viewState.viewState) { it == ScreenState.SendInvitation }

    val isDeclarationChecked: ComputedState<Boolean> =
        computed(viewState.declarationChecked) { it }

    /**
     * Recomputes when either viewState or selectedIndex changes.
     */
    val isSubmitEnabled: ComputedState<Boolean> =
        merge(viewState.viewState, viewState.selectedIndex).computedState {
            // During Loading or SendInvitation this is false even with a member selected.
            viewState.viewState.value == ScreenState.Loaded && viewState.selectedIndex.value != null
        }

    val isAldChecked: ComputedState<Boolean> =
        computed(viewState.selectedKinds) { FamilyMemberKind.ALD in it }

    val isSmgChecked: ComputedState<Boolean> =
        computed(viewState.selectedKinds) { FamilyMemberKind.SMG in it }

    val isAttackVictimChecked: ComputedState<Boolean> =
        computed(viewState.selectedKinds) { FamilyMemberKind.AttackVictim in it }

    val showConditionsHint: ComputedState<Boolean> =
        computed(viewState.selectedKinds) { it.isNotEmpty() }

    val showAttackHint: ComputedState<Boolean> =
        computed(viewState.selectedKinds) { FamilyMemberKind.AttackVictim in it }

    val isContentEnabled: ComputedState<Boolean> =
        computed(viewState.viewState) { it != ScreenState.Loading }

    val noteValue: ComputedState<String> =
        computed(viewState.noteText) { it }

    val isFieldErrorVisible: ComputedState<Boolean> =
        computed(viewState.fieldError) { it != null }

    val fieldErrorMessage: ComputedState<@Composable () -> String> =
        computed(viewState.fieldError) { error -> @Composable { errorMapper.message(context, error) } }

    val isNoteValid: ComputedState<Boolean> =
        computed(viewState.noteText) { it.isNotBlank() }

    val showProgress: ComputedState<Boolean> =
        computed(viewState.viewState) { it == ScreenState.Loading }

    val conditionsSummary: ComputedState<@Composable () -> String> =
        computed(viewState.selectedKinds) { kinds -> @Composable { kinds.joinToString { it.name } } }

    /** The step's bottom sheets; at most one is open. */
    enum class Sheet { Input, Choice, ConfirmSelection, Selection, Info }

    /**
     * openSheet holds one value, so at most one per-sheet flag below is true; this one is true for
     * any open sheet.
     */
    val isSheetVisible: ComputedState<Boolean> = computed(viewState.openSheet) { it != null }
    val isInputSheetVisible: ComputedState<Boolean> = computed(viewState.openSheet) { it == Sheet.Input }
    val isChoiceSheetVisible: ComputedState<Boolean> = computed(viewState.openSheet) { it == Sheet.Choice }
    val isConfirmSelectionSheetVisible: ComputedState<Boolean> = computed(viewState.openSheet) { it == Sheet.ConfirmSelection }
    val isSelectionSheetVisible: ComputedState<Boolean> = computed(viewState.openSheet) { it == Sheet.Selection }
    val isInfoSheetVisible: ComputedState<Boolean> = computed(viewState.openSheet) { it == Sheet.Info }
}
