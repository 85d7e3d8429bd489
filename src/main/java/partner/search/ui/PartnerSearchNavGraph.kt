/*
 * Registers seven composable destinations on a NavGraphBuilder. Each destination renders a content
 * object built from the same PartnerSearchFragment and invoked with that destination's back stack
 * entry. The route strings here must match those passed to navigate, such as "partnerEligible" and
 * "partnerIneligible" in PartnerSelectionHandler, because navigating to an unregistered route
 * fails at runtime.
 */
package partner.search.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import fr.galrelor.presentation.partner.search.PartnerSearchFragment

internal class PartnerSearchNavGraph(private val fragment: PartnerSearchFragment) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("partnerSearch") { with(PartnerSearchRouteContent(fragment)) { invoke(it) } }
        builder.composable("partnerEligible") { with(PartnerSelectRouteContent(fragment)) { invoke(it) } }
        builder.composable("partnerEligibleCodeNotFound") { with(PartnerSearchNavContent(fragment)) { invoke(it) } }
        builder.composable("partnerIneligible") { with(PartnerFormRouteContent(fragment)) { invoke(it) } }
        builder.composable("partnerNotFound") { with(PartnerSearchComposable(fragment)) { invoke(it) } }
        builder.composable("partnerNotFoundNoCode") { with(PartnerSearchSheetComposable(fragment)) { invoke(it) } }
        builder.composable("partnerSuccessScreen") { with(PartnerSearchRouteComposable(fragment)) { invoke(it) } }
    }
}
