/*
 * Turns the allergies yes/no/unspecified answer and its text into an AllergiesState;
 * FamilyMemberSubmitFlow accepts only Filled.
 */
package app.addfamilymember.wiring

import fr.galrelor.legacy.design.BinaryChoice
import fr.galrelor.presentation.addfamilymember.states.AllergiesState

class AllergiesStateMapper() {

    suspend fun invoke(hasAllergies: BinaryChoice.Answer, allergies: String): AllergiesState {
        AllergiesState.Companion
        return when (hasAllergies) {
            BinaryChoice.Answer.YES -> {
                if (allergies.isBlank()) {
                    AllergiesState.None
                } else {
                    AllergiesState.Filled(allergies)
                }
            }
            // NO counts as complete with empty text, while YES with blank text stays None, the
            // same as UNSPECIFIED.
            BinaryChoice.Answer.NO -> {
                AllergiesState.Filled("")
            }
            BinaryChoice.Answer.UNSPECIFIED -> {
                AllergiesState.None
            }
        }
    }
}
