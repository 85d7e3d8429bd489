package app.partner

class SubscriptionDependencies(
    val viewModel: PartnerEligibleState,
    val repository: SubscriptionUseCase,
    val analytics: EventLogger
) {
    /**
     * Runs on every construction, so each instance logs one display event.
     */
    init {
        // Log partner code display
        analytics.let { EventLogger.logEvent2(it, "PartnerCodeDisplayed") }
    }

}
