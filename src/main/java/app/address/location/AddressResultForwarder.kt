/*
 * Forwards an address result received from another screen to this fragment's own result listener,
 * then navigates back.
 */
package app.address.location

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import fr.galrelor.presentation.addressInput.AddressMethodChoiceFragment
import androidx.navigation.fragment.NavHostFragment

internal class AddressResultForwarder(
    private val fragment: AddressMethodChoiceFragment,
) : (String, Bundle) -> Unit {
    /**
     * The incoming request key is ignored, and the bundle is sent on unchanged under the key
     * "ADDRESS".
     */
    override fun invoke(requestKey: String, bundle: Bundle) {
        fragment.setFragmentResult("ADDRESS", bundle)
        NavHostFragment.findNavController(fragment).navigateUp()
    }

}
