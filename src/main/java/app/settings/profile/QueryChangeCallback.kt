package app.settings.profile

/**
 * MainScreen.onQueryChange: the selected patient file's id (the identity's edit button and its next
 * button select it) opens the profile's identity edit. Only kind 1 is built.
 */
class QueryChangeCallback(private val viewModel: ProfileContainerViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(patientFileId: String) = viewModel.onIdentityEdit(patientFileId)
}
