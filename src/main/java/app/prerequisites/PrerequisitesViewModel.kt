package app.prerequisites

import androidx.lifecycle.ViewModel
import app.permission.NavArgs
import app.permission.createNavArgs
import kotlinx.coroutines.flow.MutableStateFlow
import fr.galrelor.presentation.ixdano.prerequisites.Prerequisites

class PrerequisitesViewModel : ViewModel() {
    /**
     * Both checks start as false.
     */
    val state: MutableStateFlow<Prerequisites> = MutableStateFlow(Prerequisites(false, false))

    /**
     * The checks run in a fixed order. An invalid address wins over an incomplete patient file,
     * and the third message is used only when both pass.
     */
    fun getStatusMessage(): NavArgs {
        val value = state.value
        if (!value.hasAddressValid) {
            return createNavArgs(2131428127)
        }
        if (!value.hasPatientFileCompleted) {
            return createNavArgs(2131428129)
        }
        return createNavArgs(2131428128)
    }
}
