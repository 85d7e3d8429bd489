/*
 * Turns the answer to whether the patient has a JaldeNia, plus the entered name and rpps, into a
 * state. Only YES with a non-blank name, or any NO, yields Valid, tagged with a status from the
 * API model.
 */
package fr.galrelor.presentation.settings.profile.health

import fr.galrelor.legacy.design.BinaryChoice
import fr.galrelor.openapi.dialogue.model.PatientsJaldeNiaStatusDte

sealed class JaldeNiaState {
    object Unspecified : JaldeNiaState()

    data class Valid(
        val jaldeNia: String,
        val rpps: String?,
        val status: PatientsJaldeNiaStatusDte,
    ) : JaldeNiaState()

    companion object {
        fun fromAnswers(
            hasJaldeNia: BinaryChoice.Answer,
            jaldeNia: String,
            rpps: String,
        ): JaldeNiaState =
            when (hasJaldeNia) {
                BinaryChoice.Answer.YES ->
                    if (jaldeNia.isNotBlank()) {
                        // rpps is passed through unchanged, even if blank, whereas the NO branch
                        // replaces it with null.
                        Valid(jaldeNia, rpps, PatientsJaldeNiaStatusDte.HAS_FAMILY_DOCTOR)
                    } else {
                        Unspecified
                    }
                // Declaring none is a complete answer: it stores an empty name, a null rpps and
                // the DECLARED_NOT_HAVING_ONE status.
                BinaryChoice.Answer.NO -> Valid("", null, PatientsJaldeNiaStatusDte.DECLARED_NOT_HAVING_ONE)
                BinaryChoice.Answer.UNSPECIFIED -> Unspecified
            }
    }
}
