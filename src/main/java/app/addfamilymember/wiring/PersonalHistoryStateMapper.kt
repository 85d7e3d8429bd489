/*
 * Turns the personal history answer and its text into a PersonalHistoryState;
 * FamilyMemberSubmitFlow treats only Filled as complete.
 */
package app.addfamilymember.wiring

import fr.galrelor.legacy.design.BinaryChoice
import fr.galrelor.presentation.addfamilymember.states.PersonalHistoryState

class PersonalHistoryStateMapper() {

    suspend fun invoke(hasPersonalHistory: BinaryChoice.Answer,
        personalHistory: String): PersonalHistoryState {
        PersonalHistoryState.Companion
        return when (hasPersonalHistory) {
            BinaryChoice.Answer.YES -> {
                if (personalHistory.isBlank()) {
                    PersonalHistoryState.None
                } else {
                    PersonalHistoryState.Filled(personalHistory)
                }
            }
            // NO yields Filled("") so the answer alone completes the field, whereas YES also needs
            // non-blank text to leave None.
            BinaryChoice.Answer.NO -> {
                PersonalHistoryState.Filled("")
            }
            BinaryChoice.Answer.UNSPECIFIED -> {
                PersonalHistoryState.None
            }
        }
    }
}
