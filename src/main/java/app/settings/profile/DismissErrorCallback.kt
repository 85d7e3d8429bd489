package app.settings.profile

/** MainScreen.onDismissError: the INS item's patient id opens the profile's INS detail. Only kind 1 is built. */
class DismissErrorCallback(private val viewModel: ProfileContainerViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(patientId: String) = viewModel.onInsDetail(patientId)
}
