/*
 * Mirrors an InsuranceFormState into StateFlows that the UI collects. Each flow is seeded from the
 * state's current values, and then this object registers as the state's listener, so every later
 * field write copies all fields into the flows again. A StateFlow emits only when its value
 * changes, so unchanged fields cause no update. The hint and error values are computed in two
 * places, here and in the listener, so both places must change together.
 */
package vd

import fr.galrelor.R
import kotlinx.coroutines.flow.MutableStateFlow

class InsuranceFormUiState(state: InsuranceFormState) {
    val progress: MutableStateFlow<Float> = MutableStateFlow(state.progress)
    val inputExpirationDate: MutableStateFlow<String> = MutableStateFlow(state.inputExpirationDate)
    /**
     * The empty-date error wins over the invalid-date one, so if both flags are true, the
     * input_field_error text is shown.
     */
    val expirationDateHint: MutableStateFlow<Int> = MutableStateFlow(
        if (state.hasExpiryDateEmptyError) R.string.input_field_error else
            if (state.hasExpiryDateInvalidError) R.string.input_field_error_expiry_date_invalid else R.string.expiration_date_hint
    )
    val hasExpiryError: MutableStateFlow<Boolean> = MutableStateFlow(
        state.hasExpiryDateEmptyError || state.hasExpiryDateInvalidError
    )
    val navigateToNextStep: MutableStateFlow<Boolean> = MutableStateFlow(state.navigateToNextStep)
    val amcSuccessfullyScanned: MutableStateFlow<Boolean> = MutableStateFlow(state.amcSuccessfullyScanned)

    init {
        // Registering after the flows are seeded means the first write finds them all ready.
        state.onStateChange = OnStateChangeReference(this)
    }

    private class OnStateChangeReference(private val receiver: InsuranceFormUiState) :
        Function1<InsuranceFormState, Unit> {
        override fun invoke(state: InsuranceFormState) {
            receiver.progress.value = state.progress
            receiver.inputExpirationDate.value = state.inputExpirationDate
            receiver.expirationDateHint.value = if (state.hasExpiryDateEmptyError) R.string.input_field_error else
                if (state.hasExpiryDateInvalidError) R.string.input_field_error_expiry_date_invalid else R.string.expiration_date_hint
            receiver.hasExpiryError.value = state.hasExpiryDateEmptyError || state.hasExpiryDateInvalidError
            receiver.navigateToNextStep.value = state.navigateToNextStep
            receiver.amcSuccessfullyScanned.value = state.amcSuccessfullyScanned
        }
    }
}
