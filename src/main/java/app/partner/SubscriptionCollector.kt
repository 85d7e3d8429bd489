/*
 * Handles each subscription result: it logs PartnerAdded, copies the product label into
 * subscriptionIdState and the raw logo file into codeState, and only after both are set does it
 * report Success to the view model.
 */
package app.partner

import fr.galrelor.openapi.identity.model.SubscriptionDto
import app.logging.EventLogger
import app.partner.PartnerEligibleState.EligibilityResult
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionCollector(
    private val owner: SubscriptionDependencies
) : FlowCollector<SubscriptionDto> {
    override suspend fun emit(value: SubscriptionDto) {
        owner.analytics.logEvent("PartnerAdded")
        val productLabel = value.productLabel
        owner.viewModel.subscriptionIdState = productLabel
        owner.viewModel.codeState = value.productLogoRawFile
        owner.viewModel.updateState(EligibilityResult.Success)
    }
}
