/*
 * Formats each emitted address state, empty for the invalid state and "address1, zipCode city" for
 * a valid one, then writes it into the bound input text; it must run inside a coroutine.
 */
package fr.galrelor.presentation.addressInput

import kotlinx.coroutines.flow.MutableStateFlow

// Mirrors every address state into the input's text field; never completes
suspend fun AddressLoadJob(
    stateFlow: MutableStateFlow<AddressInput.AddressInputState>,
    input: AddressInput
): Nothing = stateFlow.collect { adress ->
    val adressText = when (adress) {
        AddressInput.AddressInputState.InvalidState -> ""
        is AddressInput.AddressInputState.ValidState -> {
            "${adress.address1}, ${adress.zipCode} ${adress.city}"
        }
    }
    input.binding.inputText.setText(adressText)
}
