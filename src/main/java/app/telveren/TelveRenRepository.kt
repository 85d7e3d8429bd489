package app.telveren

import kotlinx.coroutines.flow.MutableStateFlow
import nameform.NameFormRepository

/**
 * The identity step's form (SettingsViewModel, IdentityScreen): the birth names shown, the
 * step's progress and its submit, which hands the names on through [TelveRenNavUiState.form].
 */
class TelveRenRepository {
    class State {
        val hasError = MutableStateFlow(false)
        val firstName = MutableStateFlow("")
        val lastName = MutableStateFlow("")
        val progress = MutableStateFlow(0f)
        val isLoading = MutableStateFlow(false)
    }

    val state = State()

    /** Hands the names on: the screen sees the form ready and clears the flag. */
    fun submit() {
        state.isLoading.value = true
    }

    companion object {
        /** The names as the name form keeps them (letters, apostrophes, hyphens; upper-case). */
        fun normalizeName(text: String?): String = NameFormRepository.normalizeName(text.orEmpty())
    }
}
