/*
 * A no-argument callback whose kind picks the effect: 0 pops the fragment's back stack, and any
 * other value closes the LoginViewModel's flow. A target of the wrong type throws
 * ClassCastException.
 */
package partner.search.ui

import fr.galrelor.presentation.partner.search.PartnerSearchFragment

internal class NavigationAction(
    private val target: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as PartnerSearchFragment).navController.popBackStack()
            else -> (target as LoginViewModel).flow.close()
        }
    }
}
