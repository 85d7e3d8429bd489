/*
 * Logs the add click, then sends the current code once through SubscriptionFlow and hands the
 * outcome to SubscriptionCollector.
 */
package app.partner

import app.logging.EventLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class PartnerCodeAddAction(
    val viewModel: InsuranceScreenViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dependencies = viewModel.partnerState

        dependencies.analytics.logEvent("PartnerCodeClickAdd")

        // Emits the current code, runs it through the subscription flow and collects the outcome
        val source = flowOf(dependencies.viewModel.currentCode())
        // onStart and onCompletion bracket the run with the enable and disable actions. catch sits
        // after SubscriptionFlow so its errors reach ErrorHandlerAction, and onCompletion comes
        // after catch so it also runs after a handled error.
        val started = source.onStart(EnableFlagAction(dependencies))
        val mapped = SubscriptionFlow(started, dependencies)
        val flow = mapped.catch(ErrorHandlerAction(dependencies))

        flow.onCompletion(DisableFlagAction(dependencies)).collect(SubscriptionCollector(dependencies))
    }
}
