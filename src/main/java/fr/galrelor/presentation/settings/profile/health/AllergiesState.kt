/*
 * Turns the allergies yes/no answer and its free text into a state. Unspecified marks an
 * incomplete answer, and Valid carries the text to keep.
 */
package fr.galrelor.presentation.settings.profile.health

import fr.galrelor.legacy.design.BinaryChoice

internal sealed class AllergiesState {
    object Unspecified : AllergiesState()

    data class Valid(
        val allergies: String,
    ) : AllergiesState()

    companion object {
        fun fromAnswers(
            hasAllergies: BinaryChoice.Answer,
            allergies: String,
        ): AllergiesState =
            when (hasAllergies) {
                // A YES with blank text such as "  " counts as unanswered, while NO is complete
                // and stores an empty string.
                BinaryChoice.Answer.YES -> if (allergies.isNotBlank()) Valid(allergies) else Unspecified
                BinaryChoice.Answer.NO -> Valid("")
                BinaryChoice.Answer.UNSPECIFIED -> Unspecified
            }
    }
}
