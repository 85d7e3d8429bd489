/*
 * Same filtering as NameInputHandler for the last name, e.g. "O'Brien-2" becomes "O'Brien-", and
 * clears the last-name error flag.
 */
package app.settings

class SecondNameInputHandler(val labelRes: SettingsViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        val state = this.labelRes.repository.state
        state.lastNameError.value = false
        state.lastName.value = value
            .filter { it.isLetter() || it == '\'' || it == '-' || it.isWhitespace() }
            .take(100)
    }
}
