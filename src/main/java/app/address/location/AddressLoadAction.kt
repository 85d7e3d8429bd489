package app.address.location

import androidx.lifecycle.viewModelScope
import fr.galrelor.presentation.addressInput.AddressLocationViewModel
import fr.galrelor.presentation.addressInput.AddressMethodChoiceFragment
import fr.galrelor.presentation.addressInput.fetchLocation
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState
import kotlinx.coroutines.launch

/**
 * As in DeferredAddressAction, kind 0 needs an AddressMethodChoiceFragment owner and any other
 * kind a FamilyMemberFormState.
 */
class AddressLoadAction : () -> Any? {
    private val owner: Any
    private val kind: Int

    constructor(owner: Any, kind: Int) {
        this.owner = owner
        this.kind = kind
    }

    // kind selects which of the two actions sharing this class runs
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> return startLocating()
            else -> return textValue()
        }
    }

    private fun startLocating() {
        val fragment = this.owner as AddressMethodChoiceFragment
        val viewModel = fragment.viewModel.value
        val context = fragment.requireContext()

        val value = viewModel.state.value
        // A lookup starts only from LocationLookupDone. Switching to Running before launching makes
        // repeated calls no-ops until the state returns to Done.
        if (value == AddressLocationViewModel.LocationEvent.LocationLookupDone) {
            val state = viewModel.state
            state.value = AddressLocationViewModel.LocationEvent.LocationLookupRunning
            // The coroutine runs in viewModelScope, so it is cancelled with the view model, not
            // with the fragment.
            viewModel.viewModelScope.launch { fetchLocation(context, viewModel) }
        }
    }

    private fun textValue(): Any {
        val formState = this.owner as FamilyMemberFormState
        val value = formState.viewState.text.value
        return value
    }

}
