package app.password

import app.identity.PasswordChanger

/** Sends the entered passwords to the repository and records the outcome in the form state. */
class SettingsSaver(
    val form: ContactFormModel,
    private val repository: PasswordChanger,
) {
    suspend fun saveSettings() {
        try {
            val newPassword = form.currentPassword.value
            val confirmation = form.confirmPassword.value
            repository.changePassword(newPassword, confirmation)
            // Reached only when changePassword returned without throwing.
            form.state.value = ContactFormModel.State.Saved
        } catch (error: Throwable) {
            // Any throwable from reading the fields or from changePassword becomes an Error state
            // and is not rethrown.
            form.state.value = ContactFormModel.State.Error(error)
        }
    }
}
