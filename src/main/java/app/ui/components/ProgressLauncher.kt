/*
 * Launches a coroutine that counts a shared progress state down from 1 to 0 in 30 ms ticks, then
 * calls onFinished. start returns as soon as the coroutine is launched.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProgressLauncher(
    private val durationMillis: Long,
    private val onFinished: () -> Unit,
    private val progress: MutableState<Float>
) {
    class ProgressTicker(
        private val durationMillis: Long,
        private val onFinished: () -> Unit,
        private val progress: MutableState<Float>
    ) {
        // Counts the progress down from 1 to 0 in fixed ticks, then reports completion.
        suspend fun run() {
            val tickDelay = 30L
            val tickCount = durationMillis / tickDelay
            // The extra step makes the final tick write exactly 0.
            val steps = tickCount.toInt() + 1
            for (i in 0 until steps) {
                delay(tickDelay)
                val remaining = tickCount - i
                // With 300 ms, tickCount is 10 and there are 11 steps. The writes are 1.0, 0.9 …
                // 0.0, each after one 30 ms delay.
                progress.value = remaining.toFloat() / tickCount.toFloat()
            }
            onFinished()
        }
    }

    suspend fun CoroutineScope.start() {
        launch { ProgressTicker(durationMillis, onFinished, progress).run() }
    }
}
