/*
 * Text change handler for the date field: clears all five date error flags, then stores only the
 * digits, at most eight, e.g. "12/03/1990" becomes "12031990".
 */
package app.settings

class DigitInputHandler(val labelRes: SettingsViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        val state = this.labelRes.repository.state
        state.isDateEmptyError.value = false
        state.isDateInFutureError.value = false
        state.isDateFormatError.value = false
        state.isDateTooOldError.value = false
        state.isDateTooRecentError.value = false
        state.date.value = value.filter { it.isDigit() }.take(8)
    }
}
