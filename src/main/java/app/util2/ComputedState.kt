/*
 * Turns a source flow into a flow of freshly loaded values. On each source emission the value is
 * discarded and the loader's result is emitted instead. ComputedStateFlow wraps every collector in
 * ComputedStateCollector, which calls back into the owning ComputedState's loader. The composable
 * accessors all collect that flow as Compose state.
 */
package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ComputedState<T>(
    originalFlow: Flow<Any?>,
    val loader: () -> T
) {

    val flow = ComputedStateFlow(originalFlow, this)

    /**
     * loader() runs here to seed the initial state, before the first source emission replaces it.
     */
    @Composable
    fun rememberComputed() = flow.collectAsState(initial = loader())

    @Composable
    fun collectAsState() = rememberComputed()

    @Composable
    fun observe() = rememberComputed()

    @Composable
    fun asState() = rememberComputed()

    // Emits a freshly loaded value each time the source flow emits
    class ComputedStateFlow<T>(
        private val source: Flow<Any?>,
        private val owner: ComputedState<T>
    ) : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            source.collect(ComputedStateCollector(collector, owner))
        }

        class ComputedStateCollector<T>(
            private val collector: FlowCollector<T>,
            private val owner: ComputedState<T>,
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                collector.emit(owner.loader())
            }
        }
    }
}
