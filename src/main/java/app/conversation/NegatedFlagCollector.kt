/*
 * Adapts a Boolean collector to take requests, emitting true for each non-urgent request and false
 * for each urgent one.
 */
package app.conversation

import app.dialogue.model.PatientFileRequest
import kotlinx.coroutines.flow.FlowCollector

internal class NegatedFlagCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<PatientFileRequest> {
    override suspend fun emit(value: PatientFileRequest) {
        collector.emit(!value.isUrgent)
    }
}
