package state

import app.util2.ComputedState
import kotlinx.coroutines.flow.StateFlow

/**
 * A [ComputedState] over a state flow whose loader is handed the flow's current value, so each
 * emission recomputes [transform] from the value itself.
 */
fun <T, R> StateFlow<T>.computedState(transform: (T) -> R): ComputedState<R> =
    ComputedState(this) { transform(value) }
