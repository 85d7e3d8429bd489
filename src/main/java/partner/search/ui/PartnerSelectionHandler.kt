package partner.search.ui

import app.api.dto.PartnerDto
import fr.galrelor.presentation.partner.search.PartnerSearchFragment

internal class PartnerSelectionHandler(
    private val fragment: PartnerSearchFragment,
) : (PartnerDto) -> Unit {
    override operator fun invoke(item: PartnerDto) {
        // The name fields are stored before navigating, so they are already set when the
        // destination opens.
        fragment.viewModel.lastName = item.name
        fragment.viewModel.givenName = item.givenName
        fragment.viewModel.familyName = item.familyName
        // Primary partners open the eligible route. All others go to the ineligible route with
        // eligibility false.
        if (item.isPrimary) {
            fragment.navController.navigate("partnerEligible")
        } else {
            fragment.navigateWithEligibility("partnerIneligible", false)
        }
    }
}
