/*
 * Maps each patient list from an upstream flow to that list's first valid patient and passes it
 * straight to the downstream collector.
 */
package checkout

import financing.PatientInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the first matching entry of each upstream list.
 */
class FirstMatchFlow(
    private val upstream: Flow<List<PatientInfo>>
) : Flow<PatientInfo> {
    override suspend fun collect(collector: FlowCollector<PatientInfo>) {
        upstream.collect(FirstMatchCollector(collector))
    }

    private class FirstMatchCollector(
        private val collector: FlowCollector<PatientInfo>
    ) : FlowCollector<List<PatientInfo>> {
        override suspend fun emit(value: List<PatientInfo>) {
            // An empty list, or one with no valid entry, throws NoSuchElementException and ends
            // collection.
            collector.emit(value.first { it.valid })
        }
    }
}
