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
            isSmoker: BinaryChoice.State,
            cigarettes: String,
        ): SmokingState =
            when (isSmoker) {
                BinaryChoice.State.POSITIVE -> cigarettes.trim().toIntOrNull()?.let { Valid(it) } ?: Unspecified
                BinaryChoice.State.NEGATIVE -> Valid(0)
                BinaryChoice.State.UNDEFINED -> Unspecified
            }
    }
}
