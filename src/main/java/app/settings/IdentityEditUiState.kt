/*
 * Derives the read-only values the identity edit screen shows from a GenderState: the status
 * flags, the error message resource, the field texts with their error resources, a dirty flag and
 * the gender sheet's highlighted option. Each property is built with computedState on a single
 * source flow or on a combine of several. Its lambda reads the current values from state, not the
 * emitted ones. ErrorMessageMapper turns a stored error into a string resource id.
 */
package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model.Gender
import app.ui.resources.StringProviders
import app.util2.ComputedState
import app.util2.computedState
import error.ErrorMessageMapper
import fr.galrelor.R
import kotlinx.coroutines.flow.combine

// ============================================================================
// UI STATE
// ============================================================================

/**
 * État UI immuable pour l'écran d'édition de l'identité.
 *
 * Each value is worked out here from the form state; the merged lambda groups of app.forms that
 * the first version built these with (StateFlagProvider, ContactCheckSupplier, ContactChangeCheck,
 * ContactStateCheck, LoadingCheck, ValidityCheck, GenderMessageProvider, StateValueGetter, StateLambda,
 * PhoneLengthCheck, ErrorCodeGetter, StringStateGetter, PhoneErrorResIdGetter, StatusResIdGetter,
 * ValidityCombiner, PhoneCodeProvider, SavingStateCheck, contact.ScreenContent, GenderResIdGetter,
 * AddressFormatter, app.text.BoundFunction) stay out: their other kinds name classes that exist nowhere.
 */
class IdentityEditUiState(
    state: GenderState,
    private val stringProviders: StringProviders,
    private val tracker: ErrorMessageMapper
) {
    /**
     * status holds a single FormStatus, so at most one of isLoading, isLoadFailed and isSaving is
     * true at any time.
     */
    val isLoading: ComputedState<Boolean> = state.status.computedState { state.status.value == GenderState.FormStatus.Loading }
    val isLoadFailed: ComputedState<Boolean> = state.status.computedState { state.status.value == GenderState.FormStatus.Error }
    val isSaving: ComputedState<Boolean> = state.status.computedState { state.status.value == GenderState.FormStatus.Saving }
    val hasError: ComputedState<Boolean> = state.error.computedState { state.error.value != null }
    /**
     * With no error this still yields the general error message, so errorCode is never null even
     * while hasError is false.
     */
    val errorCode: ComputedState<Int> = state.error.computedState { state.error.value?.let(tracker::map) ?: R.string.general_error_message }
    val isSaved: ComputedState<Boolean> = state.saved.computedState { state.saved.value }
    val isGenderSheetVisible: ComputedState<Boolean> = state.genderSheetVisible.computedState { state.genderSheetVisible.value }

    /**
     * The gender is read outside the composable lambda so each emitted lambda keeps one gender.
     * For example, Male resolves to identity_gender_second_option, but only inside composition,
     * where stringResource can run.
     */
    val titleProvider: ComputedState<@Composable () -> String> = state.gender.computedState {
        val gender = state.gender.value
        @Composable { stringResource(genderLabel(gender)) }
    }
    val firstName: ComputedState<String> = state.firstName.computedState { state.firstName.value }
    val isFirstNameError: ComputedState<Boolean> = state.firstNameError.computedState { state.firstNameError.value }
    /**
     * takeIf gives the required-field message only while the flag is true, and null otherwise.
     */
    val firstNameErrorRes: ComputedState<Int?> = state.firstNameError.computedState {
        R.string.identity_first_name_required_error.takeIf { state.firstNameError.value }
    }
    val lastName: ComputedState<String> = state.lastName.computedState { state.lastName.value }
    val isLastNameError: ComputedState<Boolean> = state.lastNameError.computedState { state.lastNameError.value }
    val lastNameErrorRes: ComputedState<Int?> = state.lastNameError.computedState {
        R.string.identity_last_name_required_error.takeIf { state.lastNameError.value }
    }
    /**
     * The raw digit string is passed through as kept in state, with no date formatting.
     */
    val birthDay: ComputedState<String> = state.date.computedState { state.date.value }
    /**
     * The Unit transform only signals that one of the three flags changed; the two properties
     * below read the flags themselves.
     */
    private val dateErrors = combine(state.isDateEmptyError, state.isDateInFutureError, state.isDateFormatError) { _, _, _ -> }
    val isBirthDayError: ComputedState<Boolean> = dateErrors.computedState {
        state.isDateEmptyError.value || state.isDateInFutureError.value || state.isDateFormatError.value
    }
    /**
     * An empty date wins over the other flags. Future and format errors share one message.
     */
    val birthDayErrorRes: ComputedState<Int?> = dateErrors.computedState {
        when {
            state.isDateEmptyError.value -> R.string.identity_number_required
            state.isDateInFutureError.value || state.isDateFormatError.value -> R.string.error_invalid_date
            else -> null
        }
    }

    /**
     * This is false until a dto is loaded. The saved birth date goes through digitsOf to be
     * compared with the digit field. For example, loaded "Anne" edited to "Ann" gives true, and
     * typing "Anne" again gives false.
     */
    val hasChanges: ComputedState<Boolean> = combine(state.dto, state.gender, state.firstName, state.lastName, state.date) { _, _, _, _, _ -> }
        .computedState {
            val dto = state.dto.value
            dto != null && (dto.gender != state.gender.value || dto.firstName != state.firstName.value ||
                dto.lastName != state.lastName.value || GenderState.digitsOf(dto.birthDate) != state.date.value)
        }
    /** The gender sheet's options, highlighted from the option picked in it. */
    val isFemaleSelected: ComputedState<Boolean> = state.genderOption.computedState { state.genderOption.value == Gender.Female }
    /**
     * When genderOption is null, none of the three options is highlighted.
     */
    val isMaleSelected: ComputedState<Boolean> = state.genderOption.computedState { state.genderOption.value == Gender.Male }
    val isOtherSelected: ComputedState<Boolean> = state.genderOption.computedState { state.genderOption.value == Gender.Other }

    /**
     * Female, Male and Other map to the first, second and third option labels, matching the
     * sheet's order.
     */
    private fun genderLabel(gender: Gender): Int = when (gender) {
        Gender.Female -> R.string.identity_gender_first_option
        Gender.Male -> R.string.identity_gender_second_option
        Gender.Other -> R.string.identity_gender_third_option
    }
}
