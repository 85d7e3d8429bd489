package app.settings

import app.model.Gender
import app.util2.datePattern
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The identity edit form's fields and status (IdentityEditViewModel's state): one instance is
 * shared by the view model that loads and saves it and the UI state that renders it.
 */
class GenderState {
    val status = MutableStateFlow(FormStatus.Loading)
    val error = MutableStateFlow<Throwable?>(null)
    /** True once both save calls went through, until clearError. */
    val saved = MutableStateFlow(false)
    /** The identity as last loaded or saved. */
    val dto = MutableStateFlow<IdentityEditDto?>(null)
    val gender = MutableStateFlow(Gender.Other)
    val firstName = MutableStateFlow("")
    val lastName = MutableStateFlow("")
    /** The birth date's digits in the locale's order (DateParser, DigitInputHandler). */
    val date = MutableStateFlow("")
    val firstNameError = MutableStateFlow(false)
    val lastNameError = MutableStateFlow(false)
    val isDateEmptyError = MutableStateFlow(false)
    val isDateInFutureError = MutableStateFlow(false)
    val isDateFormatError = MutableStateFlow(false)
    /** Cleared with the others on each birth date edit (DigitInputHandler). */
    val isDateTooOldError = MutableStateFlow(false)
    val isDateTooRecentError = MutableStateFlow(false)
    /** The gender sheet's visibility and the option picked in it, until confirmGender. */
    val genderSheetVisible = MutableStateFlow(false)
    val genderOption = MutableStateFlow<Gender?>(null)

    /** Fills the fields from a loaded identity. */
    fun populate(identity: IdentityEditDto) {
        dto.value = identity
        gender.value = identity.gender
        firstName.value = identity.firstName
        lastName.value = identity.lastName
        date.value = digitsOf(identity.birthDate)
    }

    companion object {
        /** A date as the birth date field holds it: its digits in the locale's order, e.g. "17051990". */
        fun digitsOf(date: LocalDate?): String =
            date?.let { DateTimeFormatter.ofPattern(Locale.getDefault().datePattern()).format(it).filter(Char::isDigit) }.orEmpty()
    }

    enum class FormStatus { Loading, Loaded, Saving, Error }
}
