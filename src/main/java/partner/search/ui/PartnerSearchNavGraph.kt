package partner.search.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import fr.galrelor.presentation.partner.search.PartnerSearchFragment

internal class PartnerSearchNavGraph(private val fragment: PartnerSearchFragment) : (NavGraphBuilder) -> Unit {

    /**
     * These route strings are matched by exact name. PartnerSelectionHandler navigates to
     * "partnerEligible" and "partnerIneligible", so renaming a route here breaks those calls.
     */
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("partnerSearch", content = PartnerSearchRouteContent(fragment))
        builder.composable("partnerEligible", content = PartnerSelectRouteContent(fragment))
        builder.composable("partnerEligibleCodeNotFound", content = PartnerSearchNavContent(fragment))
        builder.composable("partnerIneligible", content = PartnerFormRouteContent(fragment))
        builder.composable("partnerNotFound", content = PartnerSearchComposable(fragment))
        builder.composable("partnerNotFoundNoCode", content = PartnerSearchSheetComposable(fragment))
        builder.composable("partnerSuccessScreen", content = PartnerSearchRouteComposable(fragment))
    }
}
