/*
 * Stores each edit of the current-password field in the form, after clearing that field's error.
 */
package app.password

internal class CurrentPasswordChanged(
  private val screen: SettingsScreen
) : (String) -> Unit {
  override fun invoke(value: String) {
    with(screen.navigator.form) {
      errorCurrentPassword.value = null
      currentPassword.value = value
    }
  }
}
