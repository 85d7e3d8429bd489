/*
 * Maps each emitted error to true and each null to false, then forwards the result downstream.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorFlagCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Throwable?> {
    override suspend fun emit(value: Throwable?) {
        downstream.emit(value != null)
    }
}
