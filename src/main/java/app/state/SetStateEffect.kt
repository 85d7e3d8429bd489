/*
 * Copies every value of a StateFlow into a ProduceStateScope. With EmptyCoroutineContext it
 * collects in the caller's context; otherwise it runs the whole collection inside withContext.
 */
package app.state

import android.os.Looper
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class SetStateEffect internal constructor(
    private val context: CoroutineContext,
    private val flow: StateFlow<Any>,
    private val error: AssertionError?
) {

    /**
     * StateFlow.collect is declared to return Nothing, so invoke only ends through an exception
     * such as cancellation.
     */
    suspend operator fun invoke(receiver: ProduceStateScope<Any>) {
        if (context == EmptyCoroutineContext) {

            flow.collect { value ->

                // Main-thread check; its result is not acted upon.
                if (Looper.getMainLooper() != Looper.myLooper()) {
                }

                // The first value arrives immediately because a StateFlow emits its current value
                // to each new collector.
                receiver.value = value
            }
        } else {

            withContext(context) {

                flow.collect { value ->

                    receiver.value = value
                }
            }
        }
    }
}
