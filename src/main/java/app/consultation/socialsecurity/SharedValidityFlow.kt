package app.consultation.socialsecurity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

// Emits true for every validation state equal to EmptyState, false otherwise.
class SharedValidityFlow(private val source: MutableSharedFlow<ValidationState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Never returns normally: a shared flow does not complete, so collection ends only by
        // cancellation.
        source.collect(ValidityCollector(collector))
    }

    // Private nested collector — constructed in collect() with downstream
    private class ValidityCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<ValidationState> {
        override suspend fun emit(value: ValidationState) {
            // Valid, PendingState and InvalidState all yield false.
            val result = value == ValidationState.EmptyState
            collector.emit(result)
        }
    }
}
