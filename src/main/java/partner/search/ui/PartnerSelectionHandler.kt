/*
 * Copies a chosen person's names into the fragment's view model, turning a missing given or family
 * name into an empty string, then navigates according to isPrimary.
 */
package partner.search.ui

import app.api.dto.PersonNameDto
import fr.galrelor.presentation.partner.search.PartnerSearchFragment

internal class PartnerSelectionHandler(
    private val fragment: PartnerSearchFragment,
) : (PersonNameDto) -> Unit {
    override operator fun invoke(item: PersonNameDto) {
        fragment.viewModel.title = item.name
        fragment.viewModel.subtitle = item.givenName.orEmpty()
        fragment.viewModel.hint = item.familyName.orEmpty()
        // A primary entry goes directly to "partnerEligible"; every other entry goes to
        // "partnerIneligible" through navigateWithEligibility with false.
        if (item.isPrimary) {
            fragment.navController.navigate("partnerEligible")
        } else {
            fragment.navigateWithEligibility("partnerIneligible", false)
        }
    }
}
