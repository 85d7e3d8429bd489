/*
 * Calls onExit once an enter/exit transition targets PostExit. run keeps collecting until its
 * coroutine is cancelled.
 */
package app.ui.components

import androidx.compose.animation.EnterExitState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector

class PostExitWatcher(
    private val source: androidx.compose.animation.core.Transition<EnterExitState>,
    private val onExit: () -> Unit
) {
    class PostExitCollector(
        private val onExit: () -> Unit
    ) : FlowCollector<EnterExitState> {
        override suspend fun emit(value: EnterExitState) {
            if (value == EnterExitState.PostExit) {
                onExit()
            }
        }
    }

    suspend fun run() {
        // Reading targetState makes onExit fire as soon as the exit is requested, before the exit
        // animation finishes.
        val states = snapshotFlow { source.targetState }
        states.collect(PostExitCollector(onExit))
    }
}
