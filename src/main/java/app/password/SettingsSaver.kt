package app.password

import app.identity.PasswordChanger

/** Sends the entered passwords to the repository and records the outcome in the form state. */
class SettingsSaver(
    private val model: ContactFormModel,
    private val repository: PasswordChanger,
) {
    suspend fun saveSettings() {
        try {
            val newPassword = model.currentPassword.value
            val confirmation = model.confirmPassword.value
            repository.changePassword(newPassword, confirmation)
            // Reached only when changePassword returned without throwing.
            model.state.value = ContactFormModel.State.Saved
        } catch (error: Throwable) {
            // Any throwable from reading the fields or from changePassword becomes an Error state
            // and is not rethrown.
            model.state.value = ContactFormModel.State.Error(error)
        }
    }
}
