package app.consultation.socialsecurity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

// Emits true while the type state is TypeCState.
class TypeCFlow(private val source: MutableStateFlow<TypeState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The current type is delivered on subscription; TypeAState and TypeBState both map to
        // false.
        source.collect(TypeCCollector(collector))
    }

    // Private nested collector — constructed in collect() with downstream
    private class TypeCCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<TypeState> {
        override suspend fun emit(value: TypeState) {
            val result = value is TypeState.TypeCState
            collector.emit(result)
        }
    }
}
