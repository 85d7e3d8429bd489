/*
 * Passes an error message string to the profile container view model's onError.
 */
package app.settings.profile

class ProfileErrorCallback(private val viewModel: ProfileContainerViewModel): Function1<String, Unit> {
  override fun invoke(it: String) {
    viewModel.onError(it)
  }
}
