/*
 * Runs one of two deferred actions chosen by kind. It either launches the address autocomplete
 * from the method choice fragment, or builds the error text provider for a family member's
 * maternity date.
 */
package app.address.location

import fr.galrelor.R
import fr.galrelor.presentation.addressInput.AddressMethodChoiceFragment
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState
import app.ui.resources.DeferredFormattedStringProvider
import app.ui.resources.StringResourceProvider

class DeferredAddressAction : () -> Any? {
    private val owner: Any
    private val kind: Int

    /**
     * The owner's type must match kind: an AddressMethodChoiceFragment for 0 and a
     * FamilyMemberFormState otherwise, or the cast fails.
     */
    constructor(owner: Any, kind: Int) {
        this.owner = owner
        this.kind = kind
    }

    // kind selects which of the two actions sharing this class runs
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> return launchAutocomplete()
            else -> return maternityDateError()
        }
    }

    private fun launchAutocomplete(): Any? {
        val launcher = (owner as AddressMethodChoiceFragment).autocompleteAddress
        // Launches with Unit as input and no launch options, and returns that Unit.
        Unit.let { input ->
            launcher.launch(input, null)
            return input
        }
    }

    private fun maternityDateError(): Any {
        val formState = owner as FamilyMemberFormState
        val error = formState.viewState.error.value
        val msg = error?.message

        // A null error, or any other message, falls through to the generic error text.
        if (msg == "isNotInOngoingPregnancyPeriod") {
            // The argument text is passed as a bound function reference, so it is not called here;
            // the provider receives the reference instead of a value.
            val references = arrayOf<() -> String>(
                formState::maternityDateIsNotInOngoingPregnancyPeriodErrorTextValue
            )
            return DeferredFormattedStringProvider(R.string.maternity_date_is_not_in_ongoing_pregnancy_period_sub_error_text, references)
        }

        return StringResourceProvider(R.string.general_error_message)
    }

}
