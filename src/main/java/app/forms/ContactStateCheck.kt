/*
 * Returns a Boolean as Any chosen by kind. Kind 0 is true when the contact form's profile status
 * is Saved, and any other kind is true when the GenderState status is Error.
 */
package app.forms

import app.settings.GenderState
import app.settings.IdentityEditUiState

class ContactStateCheck(
    val kind: Int,
    val receiver: Any,
    val target: Any,
) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            0 -> {
                receiver as QuestionnaireHost
                val state = target as ContactFormState
                state.profileStatus.value == ContactFormState.ProfileStatus.Saved
            }

            else -> {
                receiver as IdentityEditUiState
                ((target as GenderState).status.value) == GenderState.FormStatus.Error
            }
        }

}
