/*
 * Turns each request from the success-value source into the negation of its isUrgent flag, by
 * passing the downstream collector through ForwardingCollector and NegatedFlagCollector.
 */
package app.conversation

import app.dialogue.model.PatientFileRequest
import app.loading.SuccessValueFlow
import app.util2.ForwardingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InvertedFlagFlow(
    private val source: SuccessValueFlow<PatientFileRequest>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(NegatedFlagCollector(ForwardingCollector(collector)))
    }
}
