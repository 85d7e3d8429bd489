/*
 * Exposes the form's display values as ComputedState objects. Each one comes from computedState,
 * which gets one source taken from ContactFormState and a getter object built from this view model
 * and that same state. Most getters use kind 0. In StateLambda and ValidationLambda, the kind
 * argument chooses which branch runs. The session and preferences dependencies are stored for the
 * getters that receive this view model.
 */
package app.forms

import androidx.compose.runtime.Composable
import app.phone2.PhoneNumberFormatter
import app.text.BoundFunction
import app.ui.resources.StringProviders
import app.util2.ComputedState
import app.util2.computedState
import error.ErrorMessageMapper
import java.util.Locale
import kotlinx.coroutines.flow.merge

class FormViewModel(
    state: ContactFormState,
    val session: PhoneNumberFormatter,
    val preferences: ErrorMessageMapper,
    resources: StringProviders,
) {
    /**
     * canSubmit and step both take state.error as their source and differ only in their getters.
     */
    val canSubmit: ComputedState<Boolean> = computedState(state.error, IsErrorPresent(this, state))
    val step: ComputedState<Int> = computedState(state.error, ErrorMessageProvider(this, state))
    val hasChanges: ComputedState<Boolean> = computedState(state.isSubmitting, StateValueGetter(0, this, state))
    /**
     * StateLambda with kind 0 returns true only while state.status equals Status.Loading.
     */
    val isSaved: ComputedState<Boolean> = computedState(state.status, StateLambda(0, this, state))
    val streetLines: ComputedState<@Composable () -> String> = computedState(state.status, ErrorCodeGetter(0, this, state))
    val locale: ComputedState<Boolean> = computedState(state.emailError, PhoneLengthCheck(0, this, state))
    val postalCodeText: ComputedState<String> = computedState(state.savedEmail, StringStateGetter(0, this, state))
    val cityText: ComputedState<String> = computedState(state.emailError, PhoneErrorResIdGetter(0, this, state))
    val cityLocale: ComputedState<@Composable () -> String> = computedState(state.flagState, StatusResIdGetter(0, this, state))
    val phoneValid: ComputedState<Boolean> = computedState(state.flagState, ValidityCombiner(0, this, state))
    val addressState: ComputedState<String> = computedState(state.locale, LoadingCheck(0, this, state))
    val emailText: ComputedState<String> = computedState(state.locale, PhoneCodeProvider(0, this, state))
    val searchText: ComputedState<String> = computedState(state.phoneDigits, SavingStateCheck(0, this, state))
    /**
     * ValidationLambda with kind 0 returns state.locale.value, so this value carries the current
     * locale even though the property is named emailError.
     */
    val emailError: ComputedState<Locale> = computedState(state.locale, ValidationLambda(0, this, state))
    val streetSuggestions: ComputedState<@Composable () -> String> = computedState(state.phoneError, GenderResIdGetter(0, this, state))
    val streetSuggestionsVisible: ComputedState<Boolean> = computedState(
        state.phoneError,
        PhoneNumberPresentCheck(this, state),
    )
    val birthNameText: ComputedState<String> = computedState(state.cityLocale, LocaleFlagGetter(this, state))
    val birthNameSuggestions: ComputedState<String> = computedState(state.cityLocale, DialCodeProvider(this, state))
    val firstNameText: ComputedState<String> = computedState(state.cityText, PhoneValueGetter(this, state))
    val firstNameSuggestions: ComputedState<Locale> = computedState(state.cityLocale, LocaleProvider(this, state))
    val lastNameSuggestions: ComputedState<@Composable () -> String> = computedState(state.validity, CellItemLambda(this, state))
    val lastNameValid: ComputedState<Boolean> = computedState(state.validity, ValidityCheck(0, this, state))
    val phoneText: ComputedState<String> = computedState(state.address, AddressFormatter(0, this, state))
    val isPhoneVerified: ComputedState<Boolean> = computedState(state.phoneVerified, StateFlagProvider(0, this, state))
    /**
     * Unlike the kind-0 getters around it, BoundFunction is built here with kind 1 and is paired
     * with state.search.
     */
    val countryText: ComputedState<String> = computedState(state.search, BoundFunction(1, this, state))
    val isSubmitting: ComputedState<Boolean> = computedState(state.status, ContactChangeCheck(0, this, state))
    /**
     * merge emits a value each time any one of the six flows emits. Because of that, the getter is
     * paired with changes to the address, saved email, phone digits, city text, contact or search.
     */
    val isFormEnabled: ComputedState<Boolean> = computedState(
        merge(
            state.address,
            state.savedEmail,
            state.phoneDigits,
            state.cityText,
            state.contact,
            state.search,
        ),
        ContactCheckSupplier(0, this, state),
    )
    val isLoaded: ComputedState<Boolean> = computedState(state.status, ContactStateCheck(0, this, state))
    val errorMessage: ComputedState<String> = computedState(state.status, GenderMessageProvider(0, this, state))
}
