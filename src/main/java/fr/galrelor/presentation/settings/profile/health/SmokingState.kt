package fr.galrelor.presentation.settings.profile.health

import fr.galrelor.legacy.design.BinaryChoice

internal sealed class SmokingState {
    object Unspecified : SmokingState()

    data class Valid(
        /** Cigarettes a day; 0 for a non-smoker. */
        val value: Int,
    ) : SmokingState()

    companion object {
        /**
         * A smoker needs a number of cigarettes; a non-smoker smokes 0.
         */
        fun from(
            isSmoker: BinaryChoice.Answer,
            cigarettes: String,
        ): SmokingState =
            when (isSmoker) {
                BinaryChoice.Answer.YES -> cigarettes.trim().toIntOrNull()?.let { Valid(it) } ?: Unspecified
                BinaryChoice.Answer.NO -> Valid(0)
                BinaryChoice.Answer.UNSPECIFIED -> Unspecified
            }
    }
}
