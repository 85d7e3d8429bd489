package app.ui.settings

import androidx.lifecycle.ViewModel
import app.login2.LoginViewModel
import nameform.NameFormRepository
import nameform.NameFormViewModel

// Text-change handler shared by several screens; `action` selects which view model state is updated.
class ActionDispatcher(
    private val target: ViewModel,
    private val action: Int
) : (String) -> Unit {
    /**
     * Any action other than 0 or 1 takes the login branch. A target of the wrong type for its
     * action fails the cast with ClassCastException.
     */
    override fun invoke(value: String) {
        when (action) {
            0 -> (target as SettingsViewModel).repository.state.searchText = value
            1 -> (target as NameFormViewModel).repository.state.firstName.value =
                NameFormRepository.normalizeName(value)

            else -> {
                val state = (target as LoginViewModel).otpViewModel.state
                // Inputs longer than six characters are ignored; only digits are kept.
                if (value.length <= 6) {
                    state.phoneNumber.value = value.filter { it.isDigit() }
                    // Every accepted edit resets isVerified, even when the filtered digits are
                    // unchanged.
                    state.isVerified.value = false
                }
            }
        }
    }
}
