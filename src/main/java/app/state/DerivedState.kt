/*
 * Presents a plain Flow as a StateFlow. Collecting forwards upstream values with consecutive
 * duplicates dropped, value calls supplier on every read, and replayCache wraps that same call.
 */
package app.state

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.coroutines.coroutineContext

@Deprecated("")
class DerivedState<T> constructor(private val upstream: Flow<T>, val supplier: ()->T)
    : StateFlow<T> {

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val job = coroutineContext[Job]
        // This returns once upstream completes, after which the loop keeps collect from finishing
        // the way a StateFlow requires.
        upstream.distinctUntilChanged().collect(collector)

        // A StateFlow never completes: spin until the collecting job is cancelled.
        while (job == null || job.isActive) {
            // Do nothing.
        }

        // Ends collection with the job's cancellation exception once the job is no longer active.
        throw job.getCancellationException()
    }

    override val value: T
        get() = supplier()

    /**
     * Each read calls supplier again rather than returning a stored value.
     */
    override val replayCache: List<T>
        get() = listOf(value)
}
