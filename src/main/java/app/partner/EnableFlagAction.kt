/*
 * Shaped like a flow's onStart action; when invoked, it sets the view model's enabledFlag to true.
 */
package app.partner

import kotlinx.coroutines.flow.FlowCollector

class EnableFlagAction(
    private val owner: SubscriptionDependencies
) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<*>) {
        owner.viewModel.enabledFlag = true
    }
}
