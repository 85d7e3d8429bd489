/*
 * Fragment-result listener that reads the parcelable stored under "ADDRESS" and sets the contact
 * fragment's mutable state to an AddressData paired with the second address line.
 */
package app.ui.settings

import android.os.Bundle
import app.forms.AddressData
import fr.galrelor.presentation.addressInput.AddressInput
import fr.galrelor.presentation.settings.contact.ContactFragment
import java.util.Locale

class AddressBundleHandler(
    private val target: ContactFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val state = bundle.getParcelable<AddressInput.AddressInputState.ValidState>("ADDRESS")
        target.mutableState.value = if (state != null) {
            AddressData(
                street = state.address1,
                city = state.city,
                postalCode = state.zipCode,
                locale = Locale("", state.codeCountry)
            ) to state.address2
        } else {
            // When there is no entry, the state is cleared to null rather than keeping the
            // previous address.
            null
        }
    }
}
