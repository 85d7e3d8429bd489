/*
 * Runs one fetch by key, writing loading, then loaded or error, into the shared state flow.
 */
package app.ins

import app.identity.NhiRepository
import kotlin.coroutines.cancellation.CancellationException

/** Loads the INS detail for a given key and updates the exposed state. */
class InsFetcher(
    val key: String,
    private val state: InsViewModelState,
    private val repository: NhiRepository,
    private val mapper: NhiResponseToInsDetailMapper,
) {
    suspend fun fetchInsDetail() {
        try {
            state.stateFlow.value = InsViewModelState.State.LoadingState
            // A null result throws here and so ends in the error state.
            val detail = repository.fetchNhi(key, mapper)!!
            state.stateFlow.value = InsViewModelState.State.LoadedState(detail)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            state.stateFlow.value = InsViewModelState.State.ErrorState
        }
    }
}
