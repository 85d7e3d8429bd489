/*
 * Stores a thrown error in the error state of the profile store's view model.
 */
package app.settings.profile

class ErrorHandler(private val viewModel: ProfileContainerViewModel): Function1<Throwable, Unit> {
  override fun invoke(it: Throwable) {
    viewModel.store.viewModel.error.value = it
  }
}
