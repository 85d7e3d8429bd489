package app.consultation.socialsecurity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

// Emits true while the type state is TypeAState.
class TypeAFlow(private val source: MutableStateFlow<TypeState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A state flow replays its current value, so each collector gets one result at once, then
        // one per change.
        source.collect(TypeACollector(collector))
    }

    // Private nested collector — constructed in collect() with downstream
    private class TypeACollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<TypeState> {
        override suspend fun emit(value: TypeState) {
            val result = value is TypeState.TypeAState
            collector.emit(result)
        }
    }
}
