/*
 * Takes a collector and an error; handle emits nothing and changes no state.
 */
package app.conditions

import kotlinx.coroutines.flow.FlowCollector

class LoadErrorHandler {

    suspend fun handle(
        collector: FlowCollector<SubscriptionRef?>,
        error: Throwable,
    ) {
    }
}
