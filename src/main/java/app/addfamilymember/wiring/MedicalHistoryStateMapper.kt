/*
 * Turns the medical history answer and its text into an OngoingTreatmentState, whose Filled text
 * FamilyMemberSubmitFlow places in the patient file.
 */
package app.addfamilymember.wiring

import fr.galrelor.legacy.design.BinaryChoice
import fr.galrelor.presentation.addfamilymember.states.OngoingTreatmentState

class MedicalHistoryStateMapper() {

    suspend fun invoke(
        hasMedicalHistory: BinaryChoice.Answer,
        medicalHistory: String
    ): OngoingTreatmentState {
        OngoingTreatmentState.Companion
        return when (hasMedicalHistory) {
            BinaryChoice.Answer.YES -> {
                if (medicalHistory.isBlank()) {
                    OngoingTreatmentState.None
                } else {
                    OngoingTreatmentState.Filled(medicalHistory)
                }
            }
            // NO completes the field with empty text. YES with blank text and UNSPECIFIED both
            // stay None, which keeps the submitted request null.
            BinaryChoice.Answer.NO -> {
                OngoingTreatmentState.Filled("")
            }
            BinaryChoice.Answer.UNSPECIFIED -> {
                OngoingTreatmentState.None
            }
        }
    }
}
