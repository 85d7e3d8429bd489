/*
 * Turns the health form's yes/no medical history answer and its free text into either a history
 * string to store or Unspecified, which marks the answer as incomplete.
 */
package fr.galrelor.presentation.settings.profile.health

import fr.galrelor.legacy.design.BinaryChoice

internal sealed class MedicalHistoryState {
    object Unspecified : MedicalHistoryState()

    data class Valid(
        val value: String,
    ) : MedicalHistoryState()

    companion object {
        /**
         * A yes needs a non-blank history; a no stores an empty string.
         */
        fun from(
            hasMedicalHistory: BinaryChoice.Answer,
            medicalHistory: String,
        ): MedicalHistoryState =
            when (hasMedicalHistory) {
                // A yes with only spaces, e.g. "  ", counts as unanswered; any other text is kept
                // exactly as typed, untrimmed.
                BinaryChoice.Answer.YES -> if (medicalHistory.isNotBlank()) Valid(medicalHistory) else Unspecified
                // Text typed before switching to no is dropped.
                BinaryChoice.Answer.NO -> Valid("")
                BinaryChoice.Answer.UNSPECIFIED -> Unspecified
            }
    }
}
