/*
 * Maps an optional Gender to an integer code wrapped in Valid.
 */
package fr.galrelor.presentation.settings.profile.health

import fr.galrelor.legacy.common.Gender

internal sealed class GenderState {
    data class Valid(
        val gender: Int,
    ) : GenderState()

    companion object {
        /**
         * Every input, null included, yields Valid, so this mapping never produces an incomplete
         * state.
         */
        fun fromGender(gender: Gender?): Valid =
            when (gender) {
                null -> Valid(0)
                Gender.MALE -> Valid(1)
                Gender.FEMALE -> Valid(2)
            }
    }
}
