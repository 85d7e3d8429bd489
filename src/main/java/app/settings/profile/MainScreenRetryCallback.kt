package app.settings.profile

/** MainScreen.onRetry (the refused INS's button): the profile's onRetry. The item's id is not needed. */
class MainScreenRetryCallback(private val viewModel: ProfileContainerViewModel) : (String) -> Unit {
    override fun invoke(id: String) = viewModel.onRetry()
}
