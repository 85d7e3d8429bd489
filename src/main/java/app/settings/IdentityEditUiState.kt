package app.settings

import androidx.compose.runtime.Composer
import app.text.BoundFunction
import app.ui.resources.StringProviders
import app.util2.ComputedState
import app.util2.computedState
import app.forms.AddressFormatter
import app.forms.ContactChangeCheck
import app.forms.ContactCheckSupplier
import app.forms.ContactStateCheck
import app.forms.ErrorCodeGetter
import app.forms.GenderMessageProvider
import app.forms.GenderResIdGetter
import app.forms.LoadingCheck
import app.forms.PhoneCodeProvider
import app.forms.PhoneErrorResIdGetter
import app.forms.PhoneLengthCheck
import app.forms.SavingStateCheck
import contact.ScreenContent
import app.forms.StateFlagProvider
import app.forms.StateLambda
import app.forms.StateValueGetter
import app.forms.StatusResIdGetter
import app.forms.StringStateGetter
import app.forms.ValidityCheck
import app.forms.ValidityCombiner
import error.ErrorMessageMapper

// ============================================================================
// UI STATE
// ============================================================================

/**
 * État UI immuable pour l'écran d'édition de l'identité.
 */
internal class IdentityEditUiState(
    state: GenderState,
    private val stringProviders: StringProviders,
    private val tracker: ErrorMessageMapper
) {

    /**
     * The loading, saving, loaded and editable flags all derive from the single status field.
     */
    val isLoading: ComputedState<Boolean> = state.status.computedState(StateFlagProvider(1, this, state))
    /**
     * Both values derive from error. save stores a thrown exception there, and clearError resets
     * it to null.
     */
    val hasError: ComputedState<Boolean> = state.error.computedState(ContactCheckSupplier(1, this, state))
    val errorCode: ComputedState<Int> = state.error.computedState(ContactChangeCheck(1, this, state))


    /**
     * saved becomes true only after both save calls succeed, and clearError resets it.
     */
    val isSaved: ComputedState<Boolean> = state.saved.computedState(ContactStateCheck(1, this, state))
    val isSaving: ComputedState<Boolean> = state.status.computedState(LoadingCheck(1, this, state))

    val isLoaded: ComputedState<Boolean> = state.status.computedState(ValidityCheck(1, this, state))
    val titleProvider: ComputedState<(Composer, Int) -> String> = state.gender.computedState(GenderMessageProvider(1, this, state))
    val firstName: ComputedState<String> = state.firstName.computedState(StateValueGetter(1, this, state))
    val isFirstNameValid: ComputedState<Boolean> = state.firstNameInput.computedState(StateLambda(1, this, state))
    val lastName: ComputedState<Int> = state.firstNameInput.computedState(PhoneLengthCheck(1, this, state))
    val isLastNameValid: ComputedState<String> = state.lastName.computedState(ErrorCodeGetter(1, this, state))
    val birthDate: ComputedState<Boolean> = state.birthDateText.computedState(StringStateGetter(1, this, state))
    val birthDateErrorCode: ComputedState<Int> = state.birthDateText.computedState(PhoneErrorResIdGetter(1, this, state))
    val genderLabel: ComputedState<String> = state.birthDate.computedState(StatusResIdGetter(1, this, state))


    /**
     * Derived from all five contact fields together, so a change to any one of them counts as an
     * input.
     */
    val canSubmit: ComputedState<Boolean> = Jf.h_2.m(
        state.phone,
        state.email,
        state.zipCode,
        state.city,
        state.country
    ).computedState(ValidityCombiner(1, this, state))


    /**
     * Uses the same five sources as canSubmit, but with a different provider.
     */
    val familyMemberCount: ComputedState<Int> = Jf.h_2.m(
        state.phone,
        state.email,
        state.zipCode,
        state.city,
        state.country
    ).computedState(PhoneCodeProvider(1, this, state))
    val isFamilyMemberEditable: ComputedState<Boolean> = state.status.computedState(SavingStateCheck(1, this, state))
    /**
     * Combines the stored dto with the four edited fields. save rewrites dto after writing, so a
     * successful save changes these inputs too.
     */
    val hasChanges: ComputedState<Boolean> = Jf.h_2.m(
        state.dto,
        state.gender,
        state.firstName,
        state.lastName,
        state.birthDate
    ).computedState(ScreenContent(1, this, state))
    /**
     * These three values derive from initialDto alone, not from the edited fields.
     */
    val isDirty: ComputedState<Boolean> = state.initialDto.computedState(GenderResIdGetter(1, this, state))
    val showDiscardDialog: ComputedState<Boolean> = state.initialDto.computedState(AddressFormatter(1, this, state))
    val isSubmitEnabled: ComputedState<Boolean> = state.initialDto.computedState(BoundFunction(2, this, state))

}
