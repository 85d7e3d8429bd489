package statekit

import app.util2.ComputedState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** A state computed from the source's current value (null for a source with none), again each time it emits. */
@Suppress("UNCHECKED_CAST")
fun <S, T> computed(source: Flow<S>, compute: (S) -> T): ComputedState<T> =
    ComputedState(source) { compute((source as? StateFlow<S>)?.value as S) }
