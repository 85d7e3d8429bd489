/*
 * Receives a fragment result carrying the chosen address. It either publishes that address into
 * the shared input state flow or, when no valid state is present, shows a critical message and
 * logs an error.
 */
package app.address.location

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import fr.galrelor.R
import fr.galrelor.presentation.addressInput.AddressInput
import kotlinx.coroutines.flow.MutableStateFlow
import app.log.Logger2
import messages.showMessage
import messages.MessageTypes.MessageType

internal class AddressResultHandler(
    private val addressInput: AddressInput,
    private val stateHolder: MutableStateFlow<AddressInput.AddressInputState>,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // Reads the ValidState parcelable stored under "ADDRESS", the same key
        // AddressResultForwarder uses for the result it sends.
        val state = bundle.getParcelable<AddressInput.AddressInputState.ValidState>("ADDRESS")
        if (state == null) {
            addressInput.findFragment<Fragment>().showMessage(
                MessageType.CRITICAL,
                R.string.address_input_missing_or_incomplete_error,
            )
            Logger2.forest.error("No valid State returned")
        } else {
            // Only a valid state reaches the flow; when the check fails, the previous value is
            // kept.
            stateHolder.value = state
        }
    }

}
