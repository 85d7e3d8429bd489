/*
 * Provides a two-argument callback that dispatches on the kind code, casting key, result and
 * fragment to the types each branch needs. Kind 0 stores a partner name and bitmap in the search
 * view model, then navigates to "partnerSuccessScreen". Kind 1 re-renders the contact fragment's
 * composed content, and any other kind re-renders the lite insurance form's content. In both, the
 * flags come from RecomposeFlags.update(1).
 */
package partner.search.ui

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import fr.galrelor.presentation.ixdano.insurance.form.lite.IxdaNoInsuranceLiteFormFragment
import fr.galrelor.presentation.partner.search.PartnerSearchFragment
import fr.galrelor.presentation.settings.contact.ContactFragment
import runtime.ComposeContext
import runtime.RecomposeFlags

class FragmentResultCallback(private val kind: Int, private val fragment: Fragment) :
    (Any?, Any?) -> Unit {
    /**
     * Shortcut that fixes kind 0 for partner search results.
     */
    constructor(fragment: PartnerSearchFragment) : this(0, fragment)

    override operator fun invoke(
        key: Any?, result: Any?
    ) {
        when (kind) {
            0 -> {
                val partnerFragment = fragment as PartnerSearchFragment
                val eligibilityKey = key as String
                // The image may be null; the name cast to String must not be.
                val sharedViewModel = result as Bitmap?
                partnerFragment.viewModel.partnerName = eligibilityKey
                partnerFragment.viewModel.partnerImage = sharedViewModel
                partnerFragment.navigateWithEligibility("partnerSuccessScreen", true)
            }
            1 -> {
                val contactFragment = fragment as ContactFragment
                val composeContext = key as ComposeContext
                // The cast throws ClassCastException if the result is not an Int.
                result as Int
                // The flags are derived from the fixed argument 1, not from the result.
                val changedFlags = RecomposeFlags.update(1)
                contactFragment.renderContent(changedFlags, composeContext)
            }
            else -> {
                val composeContext = key as ComposeContext
                result as Int
                val changedFlags = RecomposeFlags.update(1)
                val fragment = fragment as IxdaNoInsuranceLiteFormFragment
                fragment.content(changedFlags, composeContext)
            }
        }
    }
}
