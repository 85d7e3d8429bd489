/*
 * Wraps a loader so that each call sets the shared state to Loading, runs the loader through
 * ErrorAwareFlow for its first result, then records that result or the thrown error in the state
 * holder.
 */
package app.loading

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import model.ConversationEvent

/**
 * Loads the first result for a parameter and mirrors loading, result and failure into [stateHolder].
 */
internal class LoadFunction<Param, Result>(
    private val stateHolder: MutableStateFlow<ConversationEvent<Result>>,
    val loader: (Param) -> Flow<Result>,
) : (Param) -> Flow<Result> {
    /**
     * Loading is written before the loader starts; catch sits after ErrorAwareFlow, so a loader
     * failure becomes Failed and ends the flow with no emission, and onEach after it records
     * RelationData only for successful results.
     */
    override fun invoke(param: Param): Flow<Result> =
        ErrorAwareFlow(
            flowOf(param).onEach { stateHolder.value = ConversationEvent.Loading },
            handler = this,
        ).catch { throwable -> exceptionHandler(throwable) }
            .onEach { data -> dataHandler(data) }

    private fun exceptionHandler(throwable: Throwable) {
        stateHolder.value = ConversationEvent.Failed(throwable)
    }

    private fun dataHandler(data: Result) {
        stateHolder.value = ConversationEvent.RelationData(data)
    }
}
