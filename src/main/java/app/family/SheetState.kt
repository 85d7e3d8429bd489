package app.family

import androidx.compose.runtime.Composable
import app.recovery.RecoveryAuthData
import app.ui.resources.StringProviders
import app.util2.ComputedState
import app.util2.computedState
import error.ErrorMessageMapper
import kotlinx.coroutines.flow.combine

/**
 * Holds the derived UI values of one FamilyMemberState; each value is recomputed when its source
 * flow emits.
 */
class SheetState(
    state: FamilyMemberState,
    stringProviders: StringProviders,
    strings: ErrorMessageMapper
) {
    /**
     * Assigned before the derived states, so it is already set when their suppliers receive this
     * while the constructor is still running.
     */
    val strings: ErrorMessageMapper = (strings)
    /**
     * combine emits only after both loadState and invitations have emitted, then again on every
     * later change of either one.
     */
    val labels: app.util2.ComputedState<kotlin.collections.List<@Composable () -> kotlin.String>> = computedState<Pair<FamilyMemberState.FamilyMemberAction, kotlin.collections.List<AccountInfo>>, kotlin.collections.List<@Composable () -> kotlin.String>>(combine<FamilyMemberState.FamilyMemberAction, kotlin.collections.List<AccountInfo>, Pair<FamilyMemberState.FamilyMemberAction, kotlin.collections.List<AccountInfo>>>(state.status, state.members, ::Pair), FamilyMemberLabelsSupplier(this, state))
    val showSpinner: app.util2.ComputedState<kotlin.Boolean> = computedState<FamilyMemberState.FamilyMemberAction, kotlin.Boolean>(state.status, FamilyNotLoadingSupplier(this, state))
    val showError: app.util2.ComputedState<kotlin.Boolean> = computedState<kotlin.Boolean, kotlin.Boolean>(state.flag, FamilyFlagSupplier(this, state))
    val errorText: app.util2.ComputedState<kotlin.String?> = computedState<java.time.LocalDate?, kotlin.String?>(state.selectedDate, FamilyIdLookupFunction(0, this, state))
    val showRetry: app.util2.ComputedState<kotlin.Boolean> = computedState<FamilyMemberState.FamilyMemberAction, kotlin.Boolean>(state.status, FamilyInvitationStateSupplier(this, state))
    val titleText: app.util2.ComputedState<kotlin.String> = computedState<kotlin.String, kotlin.String>(state.name, FamilyNameSupplier(this, state))
    val subtitleText: app.util2.ComputedState<kotlin.String> = computedState<kotlin.Int?, kotlin.String>(state.selectedIndex, FamilyRelationLabelSupplier(this, state))
    val showPicker: app.util2.ComputedState<kotlin.Boolean> = computedState<RecoveryAuthData?, kotlin.Boolean>(state.selection, FamilyHasSelectionSupplier(this, state))
    /**
     * enabled and selectedIndex both derive from sendError alone.
     */
    val enabled: app.util2.ComputedState<kotlin.Boolean> = computedState<kotlin.Throwable?, kotlin.Boolean>(state.error, FamilyHasValueSupplier(this, state))
    val selectedIndex: app.util2.ComputedState<kotlin.Int> = computedState<kotlin.Throwable?, kotlin.Int>(state.error, FamilyErrorMessageSupplier(this, state))
    /**
     * showDialog and dialogIndex share the same two sources, so they recompute together whenever
     * invitationSent or errorKey changes.
     */
    val showDialog: app.util2.ComputedState<kotlin.Boolean> = computedState<Pair<kotlin.Boolean, kotlin.Int?>, kotlin.Boolean>(combine<kotlin.Boolean, kotlin.Int?, Pair<kotlin.Boolean, kotlin.Int?>>(state.isSubmitting, state.messageRes, ::Pair), FamilyCanSubmitSupplier(this, state))
    val dialogIndex: app.util2.ComputedState<kotlin.Int> = computedState<Pair<kotlin.Boolean, kotlin.Int?>, kotlin.Int>(combine<kotlin.Boolean, kotlin.Int?, Pair<kotlin.Boolean, kotlin.Int?>>(state.isSubmitting, state.messageRes, ::Pair), FamilyMessageResSupplier(this, state))
    val showBanner: app.util2.ComputedState<kotlin.Boolean> = computedState<FamilyMemberState.FamilyMemberAction, kotlin.Boolean>(state.status, FamilyIsSendInvitationSupplier(this, state))
    val showSheet: app.util2.ComputedState<kotlin.Boolean> = computedState<FamilyMemberState.FamilyMemberAction, kotlin.Boolean>(state.status, FamilyShowActionSupplier(this, state))
    val showCalendar: app.util2.ComputedState<kotlin.Boolean> = computedState<FamilyMemberState.FamilyMemberAction, kotlin.Boolean>(state.status, FamilyAddMemberVisibleSupplier(this, state))
    /**
     * dateText and isChecked both follow birthDateInput, and maxLength and isValid both follow
     * invalidBirthDate.
     */
    val dateText: app.util2.ComputedState<kotlin.String> = computedState<kotlin.String, kotlin.String>(state.phone, FamilyPhoneSupplier(this, state))
    val maxLength: app.util2.ComputedState<kotlin.Int?> = computedState<kotlin.Boolean, kotlin.Int?>(state.flagValue, FamilyErrorResSupplier(this, state))
    val isValid: app.util2.ComputedState<kotlin.Boolean> = computedState<kotlin.Boolean, kotlin.Boolean>(state.flagValue, FamilyFlagValueSupplier(this, state))
    val isChecked: app.util2.ComputedState<kotlin.Boolean> = computedState<kotlin.String, kotlin.Boolean>(state.phone, FamilyPhoneLengthCheck(this, state))
    /**
     * Properties declared below this point are still unassigned when each supplier above is built
     * with this.
     */
    val minDate: app.util2.ComputedState<java.time.LocalDate?> = computedState<kotlin.Boolean, java.time.LocalDate?>(state.hasBirthDate, FamilyBirthDateSupplier(this, state))
    val maxDate: app.util2.ComputedState<java.time.LocalDate?> = computedState<kotlin.Boolean, java.time.LocalDate?>(state.hasDeathDate, FamilyDeathDateSupplier(this, state))
}
