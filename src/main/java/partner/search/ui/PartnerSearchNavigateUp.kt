/*
 * Callback that asks the partner search fragment's nav controller to navigate up.
 */
package partner.search.ui

import fr.galrelor.presentation.partner.search.PartnerSearchFragment

class PartnerSearchNavigateUp(
    private val fragment: PartnerSearchFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.navController.navigateUp()
    }
}
