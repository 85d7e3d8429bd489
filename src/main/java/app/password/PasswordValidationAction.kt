/*
 * Validates the whole password form on submit, recording an error in the form model for each
 * failing field and calling saveSettings only if all three pass. Every field is checked even after
 * an earlier one fails, so all problems are shown at once.
 */
package app.password

import fr.galrelor.entity.PasswordException
import fr.galrelor.entity.PasswordValidator

internal class PasswordValidationAction(
  private val screen: SettingsScreen
) {
  suspend operator fun invoke() {
    val navigator = screen.navigator
    with(navigator.form) {
      // Any nonempty current password passes, since its content is not checked here; errors are
      // only set here and never cleared, because the change handlers clear them on edit.
      val currentValid = if (currentPassword.value.isEmpty()) {
        errorCurrentPassword.value = ContactFormModel.InsurancePayerKind.EMPTY
        false
      } else {
        true
      }

      // Rules run in order and the first failure throws, so a nonempty value lacking both a digit
      // and a special character records only Digit.
      val newPasswordValid = try {
        val value = newPassword.value
        if (value.isEmpty()) {
          throw PasswordException(PasswordException.Reason.Empty)
        }
        if (!PasswordValidator.hasValidLength(value)) {
          throw PasswordException(PasswordException.Reason.Length)
        }
        if (!PasswordValidator.hasUppercase(value)) {
          throw PasswordException(PasswordException.Reason.Uppercase)
        }
        if (!PasswordValidator.hasLowercase(value)) {
          throw PasswordException(PasswordException.Reason.Lowercase)
        }
        if (!Regex("[0-9]").containsMatchIn(value)) {
          throw PasswordException(PasswordException.Reason.Digit)
        }
        if (!PasswordValidator.hasSpecialCharacter(value)) {
          throw PasswordException(PasswordException.Reason.SpecialChar)
        }
        true
      } catch (e: PasswordException) {
        errorNewPassword.value = e
        false
      }

      val confirmation = confirmPassword.value
      val confirmationValid = if (confirmation.isEmpty()) {
        errorConfirmationPassword.value = ContactFormModel.InsurancePayerKind.EMPTY
        false
      } else if (confirmation != newPassword.value) {
        errorConfirmationPassword.value = ContactFormModel.InsurancePayerKind.MISMATCH
        false
      } else {
        true
      }

      if (currentValid && newPasswordValid && confirmationValid) {
        navigator.saveSettings()
      }
    }
  }
}
