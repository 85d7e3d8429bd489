/*
 * Stores each edit of the confirmation field in the form, clearing that field's earlier error
 * first.
 */
package app.password

internal class ConfirmPasswordChanged(
  private val screen: SettingsScreen
) : (String) -> Unit {
  override fun invoke(value: String) {
    with(screen.navigator.form) {
      errorConfirmationPassword.value = null
      confirmPassword.value = value
    }
  }
}
