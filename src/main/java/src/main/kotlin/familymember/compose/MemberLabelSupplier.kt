package familymember.compose

import app.otp.signup.SignupState
import app.otp.signup.SignupViewModel
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState

/** Retourne le nom du membre sélectionné (ou une chaîne vide), ou indique si l'inscription est terminée. */
class MemberLabelSupplier(
    private val kind: Int,
    private val source: Any,
) : () -> Any {
    override fun invoke(): Any {
        // Kind 0 reads a FamilyMemberFormState and returns a String, and any other kind reads a
        // SignupViewModel and returns a Boolean, so callers must cast the result to match the kind
        // they passed.
        return when (kind) {
            0 -> {
                val state = (source as FamilyMemberFormState).viewState
                val selectedIndex = state.selectedIndex.value
                if (selectedIndex != null)
                    // A selected member with no last name also yields an empty string.
                    state.members.value[selectedIndex].lastName ?: ""
                else
                    ""
            }
            else -> (source as SignupViewModel).state.step.value == SignupState.SignupStep.CompletedStep
        }
    }
}
