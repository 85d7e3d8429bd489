/*
 * Turns a fragment result bundle holding a validated address input into AddressDetails and
 * publishes it to the fragment's selectedAddress.
 */
package address.state

import android.os.Bundle
import fr.galrelor.presentation.addressInput.AddressInput
import fr.galrelor.presentation.ixdano.consultationAddress.ConsultationAddressFragment
import java.util.Locale

public class AddressResultHandler(
    private val fragment: ConsultationAddressFragment,
) : Function2<String, Bundle, Unit> {
    override operator fun invoke(requestKey: String, bundle: Bundle) {
        // The requestKey is not checked, and any result bundle is read the same way; a missing
        // ADDRESS entry yields null here.
        val address = bundle.getParcelable<AddressInput.AddressInputState.ValidState>("ADDRESS")
        val addressDetails = address
            ?.let { state ->
                AddressDetails(
                    street = state.address1,
                    complement = state.address2,
                    city = state.city,
                    postalCode = state.zipCode,
                    locale = Locale("", state.codeCountry),
                    latitude = state.latitude,
                    longitude = state.longitude,
                )
            }
        // A null result is still written, which clears any earlier selection.
        fragment.selectedAddress.value = addressDetails
    }
}
