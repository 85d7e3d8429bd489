/*
 * Mirrors an InsuranceFormState into MutableStateFlows that a UI can collect, turning error flags
 * into ready-made messages, labels and resource ids. Each flow is seeded from the state at
 * construction, and the init block then installs a listener that rewrites every flow whenever any
 * state property is assigned. StateFlow drops values equal to its current one, so only flows whose
 * derived value actually changed emit.
 */
package app.consultation.ui2

import android.content.Context
import fr.galrelor.R
import kotlinx.coroutines.flow.MutableStateFlow

class InsuranceFormStateHolder(state: InsuranceFormState, private val context: Context) {

    /**
     * The empty error takes priority over too-long: with both flags set, the empty message is
     * returned, and with neither set, the result is an empty string rather than null.
     */
    fun amcErrorFor(state: InsuranceFormState): String {
        val amcErrorMessage = when {
            state.asAmcEmptyError -> R.string.insurance_step_amc_empty_error_message
            state.asAmcTooLongError -> R.string.insurance_step_amc_too_long_error_message
            else -> null
        }
        return if (amcErrorMessage != null) context.getString(amcErrorMessage) else ""
    }

    val progressFlow: MutableStateFlow<Float> = MutableStateFlow(state.progress)
    val amcValueFlow: MutableStateFlow<String> = MutableStateFlow(state.amcValue)
    val amcErrorMessage: MutableStateFlow<String> = MutableStateFlow(amcErrorFor(state))
    val hasAmcError: MutableStateFlow<Boolean> = MutableStateFlow(state.asAmcEmptyError || state.asAmcTooLongError)
    val userValueFlow: MutableStateFlow<String> = MutableStateFlow(state.userValue)
    val userLabel: MutableStateFlow<String> = MutableStateFlow(context.getString(
        if (state.asUserTooLongError) R.string.insurance_step_user_too_long_label
        else R.string.insurance_step_user_label) ?: "")
    val userTooLong: MutableStateFlow<Boolean> = MutableStateFlow(state.asUserTooLongError)
    val expirationDateFlow: MutableStateFlow<String> = MutableStateFlow(state.inputExpirationDate)

    /**
     * Holds a string resource id, not text. The empty-date error wins over the invalid-date error;
     * otherwise the plain hint id is used.
     */
    val expirationHint: MutableStateFlow<Int> = MutableStateFlow(
        if (state.hasExpiryDateEmptyError) R.string.card_expiration_date_error
        else if (state.hasExpiryDateInvalidError) R.string.dos_card_expiration_date_error
        else R.string.card_expiration_date_hint
    )

    val expirationHasError: MutableStateFlow<Boolean> = MutableStateFlow(state.hasExpiryDateEmptyError or state.hasExpiryDateInvalidError)
    val navigateToNextStep: MutableStateFlow<Boolean> = MutableStateFlow(state.navigateToNextStep)
    /**
     * This runs after every flow above is initialised, because initialisers and init blocks
     * execute in declaration order. It overwrites any listener the state already had, so only the
     * latest holder stays in sync.
     */
    init {
        state.stateChangeListener = StateChangeReference(this)
    }

    /**
     * Recomputes every flow from the state using the same rules as the initialisers above, so a
     * change to one rule must be made in both places.
     */
    private class StateChangeReference(private val receiver: InsuranceFormStateHolder) : Function1<InsuranceFormState, Unit> {
        override fun invoke(state: InsuranceFormState) {
            receiver.progressFlow.value = state.progress
            receiver.amcValueFlow.value = state.amcValue
            receiver.amcErrorMessage.value = receiver.amcErrorFor(state)
            receiver.hasAmcError.value = state.asAmcEmptyError || state.asAmcTooLongError
            receiver.userValueFlow.value = state.userValue
            receiver.userLabel.value = receiver.context.getString(
                if (state.asUserTooLongError) R.string.insurance_step_user_too_long_label
                else R.string.insurance_step_user_label
            ) ?: ""

            receiver.userTooLong.value = state.asUserTooLongError
            receiver.expirationDateFlow.value = state.inputExpirationDate
            receiver.expirationHint.value = if (state.hasExpiryDateEmptyError) R.string.card_expiration_date_error
                else if (state.hasExpiryDateInvalidError) R.string.dos_card_expiration_date_error
                else R.string.card_expiration_date_hint

            receiver.expirationHasError.value = state.hasExpiryDateEmptyError or state.hasExpiryDateInvalidError
            receiver.navigateToNextStep.value = state.navigateToNextStep
        }
    }


}
