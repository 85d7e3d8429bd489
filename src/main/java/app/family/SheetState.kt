/*
 * Exposes ComputedState values for the UI, derived from a FamilyMemberState. Each property pairs
 * one state flow, or a Pair of two combined flows, with a supplier object built from this
 * SheetState and the state. The supplier is cast to the matching function type and passed to
 * computedState. The chosen flows tie these values to the view model's writes: status and members
 * come from loading and sending, flagValue and the age flags from checkBirthday, and isSubmitting
 * and messageRes from sendInvitation and clearState.
 */
package app.family

import androidx.compose.runtime.Composable
import app.auth.AuthData
import app.ui.resources.StringProviders
import app.util2.ComputedState
import app.util2.computedState
import error.ErrorMessageMapper
import kotlinx.coroutines.flow.combine

class SheetState(
    state: FamilyMemberState,
    stringProviders: StringProviders,
    strings: ErrorMessageMapper
) {
    /**
     * Declared first so it is already set when the suppliers below receive this. Properties are
     * initialized top to bottom, so a supplier that reads one during construction sees only those
     * above it.
     */
    val strings: ErrorMessageMapper = (strings)
    /**
     * combine emits a new Pair whenever status or members changes.
     */
    val labels: app.util2.ComputedState<kotlin.collections.List<@Composable () -> kotlin.String>> = combine<FamilyMemberState.FamilyMemberAction, kotlin.collections.List<AccountInfo>, Pair<FamilyMemberState.FamilyMemberAction, kotlin.collections.List<AccountInfo>>>(state.status, state.members, ::Pair).computedState(FamilyMemberLabelsSupplier(this, state) as () -> kotlin.collections.List<@Composable () -> kotlin.String>)
    val showSpinner: app.util2.ComputedState<kotlin.Boolean> = state.status.computedState(FamilyNotLoadingSupplier(this, state) as () -> kotlin.Boolean)
    val showError: app.util2.ComputedState<kotlin.Boolean> = state.flag.computedState(FamilyFlagSupplier(this, state) as () -> kotlin.Boolean)
    /**
     * The generic part of each cast is unchecked, but a supplier that is not a function of that
     * arity fails with ClassCastException when SheetState is built.
     */
    val errorText: app.util2.ComputedState<kotlin.String?> = state.selectedIndex.computedState(FamilyIdLookupFunction(0, this, state) as () -> kotlin.String?)
    val showRetry: app.util2.ComputedState<kotlin.Boolean> = state.status.computedState(FamilyInvitationStateSupplier(this, state) as () -> kotlin.Boolean)
    val titleText: app.util2.ComputedState<kotlin.String> = state.name.computedState(FamilyNameSupplier(this, state) as () -> kotlin.String)
    val subtitleText: app.util2.ComputedState<kotlin.String> = state.selectedIndex.computedState(FamilyRelationLabelSupplier(this, state) as () -> kotlin.String)
    val showPicker: app.util2.ComputedState<kotlin.Boolean> = state.selection.computedState(FamilyHasSelectionSupplier(this, state) as () -> kotlin.Boolean)
    /**
     * enabled and selectedIndex both use state.error as their source flow.
     */
    val enabled: app.util2.ComputedState<kotlin.Boolean> = state.error.computedState(FamilyHasValueSupplier(this, state) as () -> kotlin.Boolean)
    val selectedIndex: app.util2.ComputedState<kotlin.Int> = state.error.computedState(FamilyErrorMessageSupplier(this, state) as () -> kotlin.Int)
    /**
     * showDialog and dialogIndex each call combine on the same two flows, which builds two
     * separate combined flows.
     */
    val showDialog: app.util2.ComputedState<kotlin.Boolean> = combine<kotlin.Boolean, kotlin.Int?, Pair<kotlin.Boolean, kotlin.Int?>>(state.isSubmitting, state.messageRes, ::Pair).computedState(FamilyCanSubmitSupplier(this, state) as () -> kotlin.Boolean)
    val dialogIndex: app.util2.ComputedState<kotlin.Int> = combine<kotlin.Boolean, kotlin.Int?, Pair<kotlin.Boolean, kotlin.Int?>>(state.isSubmitting, state.messageRes, ::Pair).computedState(FamilyMessageResSupplier(this, state) as () -> kotlin.Int)
    val showBanner: app.util2.ComputedState<kotlin.Boolean> = state.status.computedState(FamilyIsSendInvitationSupplier(this, state) as () -> kotlin.Boolean)
    val showSheet: app.util2.ComputedState<kotlin.Boolean> = state.status.computedState(FamilyShowActionSupplier(this, state) as () -> kotlin.Boolean)
    val showCalendar: app.util2.ComputedState<kotlin.Boolean> = state.status.computedState(FamilyAddMemberVisibleSupplier(this, state) as () -> kotlin.Boolean)
    val dateText: app.util2.ComputedState<kotlin.String> = state.phone.computedState(FamilyPhoneSupplier(this, state) as () -> kotlin.String)
    /**
     * maxLength and isValid share flagValue, the flag that checkBirthday sets on a bad date.
     */
    val maxLength: app.util2.ComputedState<kotlin.Int?> = state.flagValue.computedState(FamilyErrorResSupplier(this, state) as () -> kotlin.Int?)
    val isValid: app.util2.ComputedState<kotlin.Boolean> = state.flagValue.computedState(FamilyFlagValueSupplier(this, state) as () -> kotlin.Boolean)
    val isChecked: app.util2.ComputedState<kotlin.Boolean> = state.phone.computedState(FamilyPhoneLengthCheck(this, state) as () -> kotlin.Boolean)
    val minDate: app.util2.ComputedState<java.time.LocalDate?> = state.hasBirthDate.computedState(FamilyBirthDateSupplier(this, state) as () -> java.time.LocalDate?)
    val maxDate: app.util2.ComputedState<java.time.LocalDate?> = state.hasDeathDate.computedState(FamilyDeathDateSupplier(this, state) as () -> java.time.LocalDate?)
}
