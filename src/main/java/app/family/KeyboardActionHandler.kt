package app.family

import s0.M0_2

class KeyboardActionHandler(private val state: SettingsViewModel) : (M0_2) -> Unit {
    override fun invoke(it: M0_2) {
        // The argument is ignored; every call runs checkBirthday.
        state.navigator.checkBirthday()
    }
}
