/*
 * Keyboard action callback that ignores its scope and asks the navigator to check the birthday.
 */
package app.family

import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardActionHandler(private val state: SettingsViewModel) : (KeyboardActionScope) -> Unit {
    override fun invoke(it: KeyboardActionScope) {
        state.navigator.checkBirthday()
    }
}
