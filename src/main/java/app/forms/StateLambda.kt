/*
 * A no-argument getter whose kind selects which state it reads.
 */
package app.forms

import app.settings.GenderState

class StateLambda(
    val kind: Int,
    val owner: Any,
    val source: Any,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 checks for Loading. Any other kind is true only when dto is present and its
            // isFamilyMember is true, so a null dto gives false.
            0 -> (source as ContactFormState).status.value == ContactFormState.Status.Loading
            else -> (source as GenderState).dto.value?.isFamilyMember == true
        }
    }
}
