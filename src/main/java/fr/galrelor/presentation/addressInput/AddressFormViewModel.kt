/*
 * Holds the five address fields as mutable state flows that the form writes into, and derives one
 * combined result from them whenever any field changes. The result is either an empty marker or a
 * valid address built from the current values, and the submit code reads it once.
 */
package fr.galrelor.presentation.addressInput

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class AddressFormViewModel : ViewModel() {
    val street: MutableStateFlow<String> = MutableStateFlow("")
    val postalCode: MutableStateFlow<String> = MutableStateFlow("")
    val city: MutableStateFlow<String> = MutableStateFlow("")
    val country: MutableStateFlow<String> = MutableStateFlow("")
    val complement: MutableStateFlow<String> = MutableStateFlow("")

    // The form is valid once every field except the complement is filled in.
    val combinedState: Flow<AddressFormResult> =
        combine(street, postalCode, city, country, complement) { street, postal, city, country, complement ->
            if (street.isBlank() || postal.isBlank() || city.isBlank() || country.isBlank()) {
                AddressFormResult.AddressFormEmpty
            } else {
                // Arguments are positional: street, complement, city and postal code fill the
                // first slots, and the two nulls leave the coordinates unset.
                AddressFormResult.Valid(
                    AddressInput.AddressInputState.ValidState(street, complement, city, postal, country, null, null),
                )
            }
        }

    sealed class AddressFormResult {
        data class Valid(
            val address: AddressInput.AddressInputState.ValidState,
        ) : AddressFormResult()

        object AddressFormEmpty : AddressFormResult()
    }
}
