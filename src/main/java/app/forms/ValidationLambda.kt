/*
 * A no-argument getter whose kind selects its source. Kind 0 returns the locale from
 * ContactFormState. Any other kind compares GenderState's edited fields with its saved profile.
 */
package app.forms

import app.settings.GenderState
import app.util2.formatDate

class ValidationLambda(
    val kind: Int,
    val owner: Any,
    val source: Any,
) : () -> Any? {
    override fun invoke(): Any? {
        if (kind != 0) {
            // True when any edited field differs from the saved profile
            val genderState = source as GenderState
            val profile = genderState.profile
            // A missing profile or birth date gives "", so an empty birth-date field counts as
            // unchanged.
            val birthDateText = profile.value?.birthDate?.let { birthDate -> formatDate(birthDate, false) } ?: ""
            // If there is no profile, each saved side is null, so any non-null edited value counts
            // as a change.
            val genderChanged = profile.value?.gender != genderState.gender.value
            val firstNameChanged = profile.value?.firstName != genderState.firstName.value
            val lastNameChanged = profile.value?.lastName != genderState.lastName.value
            val birthDateChanged = birthDateText != genderState.birthDateText.value
            // All four comparisons run before any checks them.
            return listOf(genderChanged, firstNameChanged, lastNameChanged, birthDateChanged).any { it }
        }
        return (source as ContactFormState).locale.value
    }
}
