/*
 * Phone input handler that clears the flag and stores only the first eight digits of the typed
 * text.
 */
package app.family

class DigitsOnlyFilter(private val state: SettingsViewModel) : (String) -> Unit {
    override fun invoke(next: String) {
        val s = state.navigator.state
        s.flagValue.value = false
        val sb = StringBuilder()
        for (ch in next) if (ch.isDigit()) sb.append(ch)
        s.phone.value = sb.toString().take(8)
    }
}
