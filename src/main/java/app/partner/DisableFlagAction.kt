/*
 * Shaped like a flow's onCompletion action; on any outcome, error or not, it clears the view
 * model's enabledFlag.
 */
package app.partner

import kotlinx.coroutines.flow.FlowCollector

class DisableFlagAction(
    private val owner: SubscriptionDependencies
) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend fun invoke(p1: FlowCollector<*>, p2: Throwable?) {
        owner.viewModel.enabledFlag = false
    }
}
