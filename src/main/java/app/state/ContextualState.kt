/*
 * Adapts a MutableState and a coroutine context into a ProduceStateScope, so code written against
 * that scope writes straight into the wrapped state.
 */
package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.CoroutineContext

class ContextualState<T> constructor(
    private val state: MutableState<T>,
    override val coroutineContext: CoroutineContext
) : ProduceStateScope<T>, MutableState<T> by state {

    override var value: T
        get() = state.value
        set(value) {
            state.value = value
        }

    // Suspends until cancelled, then runs the dispose callback.
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        // awaitCancellation only ends by throwing, so this never returns normally, and finally
        // ensures onDispose runs before the cancellation propagates.
        try {
            awaitCancellation()
        } finally {
            onDispose()
        }
    }

}
