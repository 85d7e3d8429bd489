package app.settings.profile

/**
 * MainScreen.onSelectItem: the INS item's patient file id (and the "add a document" button's) opens the
 * profile's INS document form. Only kind 1 is built.
 */
class SelectItemCallback(private val viewModel: ProfileContainerViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(patientFileId: String) = viewModel.onInsDocument(patientFileId)
}
