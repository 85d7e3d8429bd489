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
            hasMedicalHistory: BinaryChoice.State,
            medicalHistory: String,
        ): MedicalHistoryState =
            when (hasMedicalHistory) {
                BinaryChoice.State.POSITIVE -> if (medicalHistory.isNotBlank()) Valid(medicalHistory) else Unspecified
                BinaryChoice.State.NEGATIVE -> Valid("")
                BinaryChoice.State.UNDEFINED -> Unspecified
            }
    }
}
