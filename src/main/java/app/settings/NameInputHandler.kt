/*
 * Updates the first name: clears its error flag and keeps only letters, apostrophes, hyphens and
 * whitespace, truncated to 100 characters.
 */
package app.settings

class NameInputHandler(val labelRes: SettingsViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        val state = this.labelRes.repository.state
        state.firstNameError.value = false
        state.firstName.value = value
            .filter { it.isLetter() || it == '\'' || it == '-' || it.isWhitespace() }
            .take(100)
    }
}
