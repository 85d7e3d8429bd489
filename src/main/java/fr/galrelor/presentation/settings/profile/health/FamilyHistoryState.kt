/*
 * Turns the family history yes/no answer and its free text into a state. Unspecified means the
 * answer is still incomplete, and Valid holds the text to save.
 */
package fr.galrelor.presentation.settings.profile.health

import fr.galrelor.legacy.design.BinaryChoice

internal sealed class FamilyHistoryState {
    object Unspecified : FamilyHistoryState()

    data class Valid(
        val familyHistory: String,
    ) : FamilyHistoryState()

    companion object {
        fun fromAnswers(
            hasFamilyHistory: BinaryChoice.Answer,
            familyHistory: String,
        ): FamilyHistoryState =
            when (hasFamilyHistory) {
                // YES needs non-blank text to be valid, so YES with "" gives Unspecified, while NO
                // is always valid with an empty string.
                BinaryChoice.Answer.YES -> if (familyHistory.isNotBlank()) Valid(familyHistory) else Unspecified
                BinaryChoice.Answer.NO -> Valid("")
                BinaryChoice.Answer.UNSPECIFIED -> Unspecified
            }
    }
}
