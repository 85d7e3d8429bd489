/*
 * Calls a callback whenever a Compose Int state holds a nonzero value. run suspends while it
 * collects, so it has to run inside a coroutine.
 */
package app.ui.components

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector

class IntStateWatcher(
    private val flow: androidx.compose.runtime.State<Int>,
    private val onNonZero: () -> Unit
) {
    class NonZeroCollector(
        private val onNonZero: () -> Unit
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            if (value != 0) {
                onNonZero()
            }
        }
    }

    suspend fun run() {
        // snapshotFlow emits the current value first and then only changed values, so a nonzero
        // value that stays the same triggers onNonZero once.
        val updates = snapshotFlow { flow.value }
        updates.collect(NonZeroCollector(onNonZero))
    }
}
