/*
 * Pops the search fragment's navigation back stack whenever this callback is invoked.
 */
package partner.search.ui

import fr.galrelor.presentation.partner.search.PartnerSearchFragment

internal class NavigateBackLambda(
    private val fragment: PartnerSearchFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.navController.popBackStack()
    }
}
