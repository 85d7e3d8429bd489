/*
 * Starts collecting a settings flow in the given scope. A second coroutine runs a callback on
 * every true value from the store flow, and a nested wrapper drops the false values.
 */
package app.compose

import app.loading.ResultLoadFlow
import app.loading.SuccessStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

internal class SettingsSyncLauncher(
    private val settingsState: ResultLoadFlow<Map<String, String>>,
    private val settingsStore: SuccessStateFlow,
    private val onComplete: () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // launchIn returns at once, so this collection runs alongside the next coroutine instead
        // of finishing before it.
        settingsState.launchIn(scope)
        scope.launch {
            // onComplete runs once per true value: the emissions false, true, false, true give two
            // calls.
            TrueOnlyFlow(settingsStore).collect {
                onComplete()
            }
        }
    }

    private class TrueOnlyFlow(
        private val source: Flow<Boolean>,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(TrueOnlyCollector(collector))
        }

        private class TrueOnlyCollector(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<Boolean> {
            /**
             * Only true is forwarded; false never reaches the downstream collector.
             */
            override suspend fun emit(value: Boolean) {
                if (value) {
                    collector.emit(value)
                }
            }
        }
    }
}
