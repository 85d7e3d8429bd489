package app.prerequisites

import androidx.lifecycle.ViewModel
import app.permission.NavArgs
import app.permission.createNavArgs
import fr.galrelor.R
import kotlinx.coroutines.flow.MutableStateFlow
import fr.galrelor.presentation.ixdano.prerequisites.Prerequisites

class PrerequisitesViewModel : ViewModel() {
    /**
     * Both checks start as false.
     */
    val state: MutableStateFlow<Prerequisites> = MutableStateFlow(Prerequisites(false, false, false))

    /**
     * The checks run in a fixed order. An identity not validated wins over an invalid address,
     * which wins over an incomplete patient file, and the last message is used only when all pass.
     */
    fun getStatusMessage(): NavArgs {
        val value = state.value
        if (!value.hasValidatedIdentity) {
            return createNavArgs(R.id.action_prerequisites_to_identity)
        }
        if (!value.hasAddressValid) {
            return createNavArgs(2131428127)
        }
        if (!value.hasPatientFileCompleted) {
            return createNavArgs(2131428129)
        }
        return createNavArgs(2131428128)
    }
}
