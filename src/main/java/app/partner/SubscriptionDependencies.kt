/*
 * Bundles the view model, use case and event logger for the flow actions, and logs
 * PartnerCodeDisplayed once for each instance built.
 */
package app.partner

import app.identity.SubscriptionUseCase
import app.logging.EventLogger

class SubscriptionDependencies(
    val viewModel: PartnerEligibleState,
    val repository: SubscriptionUseCase,
    val analytics: EventLogger
) {
    init {
        // Log partner code display
        analytics.logEvent("PartnerCodeDisplayed")
    }

}
