package statekit

import app.util2.ComputedState
import kotlinx.coroutines.flow.StateFlow

/** A state computed from the source's current value, again each time it emits. */
fun <S, T> computed(source: StateFlow<S>, compute: (S) -> T): ComputedState<T> =
    ComputedState(source) { compute(source.value) }
