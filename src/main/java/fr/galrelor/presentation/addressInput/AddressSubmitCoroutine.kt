/*
 * Submits the manual address form by reading the current combined form result once. Only when that
 * result is valid does it return the address to the previous screen as a fragment result and then
 * navigate up; an incomplete form does nothing.
 */
package fr.galrelor.presentation.addressInput

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.first

internal suspend fun AddressManualFragment.submitAddress() {
    val result = viewModel.combinedState.first()
    if (result is AddressFormViewModel.AddressFormResult.Valid) {
        setFragmentResult(
            "ADDRESS_MANUAL_REQUEST_KEY",
            bundleOf("ADDRESS" to result.address),
        )
        findNavController().navigateUp()
    }
}
