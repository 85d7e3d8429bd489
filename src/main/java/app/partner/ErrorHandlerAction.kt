/*
 * Shaped like a flow's catch action, it maps the error message to an eligibility result and passes
 * it to updateState. "Unauthorized" gives Logout, "UserCodeNotFound" logs an event and gives
 * UnknownCodeError, and any other message, null included, stores the error in errorState and gives
 * Default.
 */
package app.partner

import app.logging.EventLogger
import app.partner.PartnerEligibleState.EligibilityResult
import kotlinx.coroutines.flow.FlowCollector

class ErrorHandlerAction(
    private val owner: SubscriptionDependencies
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    private var error: Throwable? = null

    override suspend fun invoke(p1: FlowCollector<*>, p2: Throwable) {
        this.error = p2

        val errorState =
            when (error?.message) {
                "Unauthorized" -> EligibilityResult.Logout
                "UserCodeNotFound" -> {
                    owner.analytics.logEvent("PartnerUserNotRecognized")
                    EligibilityResult.UnknownCodeError
                }

                else -> {
                    owner.viewModel.errorState = error
                    EligibilityResult.Default
                }
            }
        owner.viewModel.updateState(errorState)
    }
}
