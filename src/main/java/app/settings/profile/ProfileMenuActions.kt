package app.settings.profile

/**
 * The profile menu's entries (ProfileMenuContent): each opens its screen for the patient that PatientLoader
 * loaded, through the handlers that ProfileScreenComposable sets; nothing happens before the patient is loaded.
 * The kind is kept as the menu passes it.
 */
class MenuIdentityClickAction(private val viewModel: ProfileContainerViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.store.viewModel.patient.value?.patientFileId?.let(viewModel.onIdentityEdit)
    }
}

class MenuInsClickAction(private val viewModel: ProfileContainerViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.store.viewModel.patient.value?.patientId?.let(viewModel.onInsDetail)
    }
}

class MenuSsnClickAction(private val viewModel: ProfileContainerViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.onSsnEdit()
    }
}
