package app.prerequisites

import androidx.lifecycle.ViewModel
import app.permission.NavArgs
import app.permission.ToolbarKt
import flow.FlowFactory
import flow.MutableStateFlow
import fr.galrelor.presentation.ixdano.prerequisites.PrerequisitesState

class PrerequisitesViewModel : ViewModel() {
    /**
     * Both checks start as false.
     */
    val state: MutableStateFlow<PrerequisitesState> = FlowFactory.mutableStateFlow(PrerequisitesState(false, false))

    /**
     * The checks run in a fixed order. An invalid address wins over an incomplete patient file,
     * and the third message is used only when both pass.
     */
    fun getStatusMessage(): NavArgs {
        val value = state.value
        if (!value.hasAddressValid) {
            return ToolbarKt.createNavArgs(2131428127)
        }
        if (!value.hasPatientFileCompleted) {
            return ToolbarKt.createNavArgs(2131428129)
        }
        return ToolbarKt.createNavArgs(2131428128)
    }
}
