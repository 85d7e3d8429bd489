/*
 * Runs one of three callbacks chosen by kind, casting the stored target to the type that kind
 * needs. A target of the wrong type throws ClassCastException.
 */
package app.consult.description

import androidx.navigation.fragment.findNavController
import app.otp.signup.SignupState
import app.otp.signup.SignupViewModel
import fr.galrelor.presentation.ixdano.description.NewConsultDescriptionFragment
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState

// [kind] selects the type of [target] and the action run on it.
internal class DescriptionCallback(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {
    /**
     * Kinds other than 0 and 1 return whether signup is on its loading step.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as NewConsultDescriptionFragment).findNavController().navigateUp()
            Unit
        }

        1 -> {
            val viewState = (target as FamilyMemberFormState).viewState
            // Yields the birth date only while the age warning shows; otherwise null.
            if (!viewState.showAgeWarning.value) null else viewState.birthDate.value
        }

        else -> (target as SignupViewModel).state.step.value == SignupState.SignupStep.LoadingStep
    }
}
