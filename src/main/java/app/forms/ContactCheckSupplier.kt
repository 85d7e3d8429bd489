/*
 * Returns a value chosen by kind. Kind 0 yields whether the contact form's profile status is
 * Editing, and any other kind yields a message for the GenderState's error.
 */
package app.forms

import fr.galrelor.R
import app.settings.GenderState
import app.settings.IdentityEditUiState

class ContactCheckSupplier(
    val kind: Int,
    val receiver: Any,
    val target: Any,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                receiver as QuestionnaireHost
                (target as ContactFormState).profileStatus.value == ContactFormState.ProfileStatus.Editing

            }
            else -> {
                val self = receiver as IdentityEditUiState
                val throwable = ((target as GenderState).error.value as Throwable?)
                // A null error falls back to the fixed card-generation failure string; otherwise
                // errorMessages maps the throwable.
                if (throwable != null) self.errorMessages.messageFor(throwable) else R.string.the_card_generation_has_failed_please_try_again
            }
        }
}
