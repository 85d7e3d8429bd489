/*
 * Searches eligible partners, writing results and the loading flag into the shared state, and
 * turns a chosen row into a navigation flag.
 */
package partner.search.ui

import app.identity.EligiblePartnersFetcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal class PartnerSearchViewModel(
    val state: PartnerSearchState,
    val repository: EligiblePartnersFetcher,
) {

    val loading = MutableStateFlow(
        value = state.search
    )

    suspend fun search(query: String) {
        // A one-letter query such as "a" clears results without fetching and leaves loading
        // unchanged.
        if (query.length < 2) {
            state.result = emptyList()
            return
        }
        state.loading = true
        flow {
            emit(repository.fetchEligiblePartners(query))
        }
            .catch {
                state.result = emptyList()
            }
            .collect { result ->
                state.result = result
            }
        state.loading = false
    }

    /**
     * index is a row of the list: a result, or the trailing not-found row past the results.
     */
    fun selectPartner(index: Int) {
        val partner = state.result.getOrNull(index)
        // With three results, index 3 sets navigateToPartnerNotFound.
        if (partner != null) state.navigateToPartnerFound = partner else state.navigateToPartnerNotFound = true
    }

    companion object
}
