package app.settings.profile

/** MainScreen.onAction: the pending item's patient id opens the profile's INS detail. Only kind 0 is built. */
class MainScreenActionCallback(private val viewModel: ProfileContainerViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(patientId: String) = viewModel.onInsDetail(patientId)
}
