package partner.search.ui

import app.identity.EligiblePartnersFetcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PartnerSearchViewModel(
    val state: PartnerSearchState,
    val repository: EligiblePartnersFetcher,
) {

    val loading = MutableStateFlow(
        value = state.getSearch()
    )

    suspend fun search(query: String) {
        // Short queries clear the results without a fetch and leave loading untouched. For
        // example, "a" gives an empty list.
        if (query.length < 2) {
            state.setResult(
                emptyList()
            )
            return
        }
        state.loadingProperty = true
        flow {
            emit(repository.findEligiblePartners(query))
        }
            .catch {
                state.setResult(emptyList())
            }
            .collect { result ->
                state.setResult(result)
            }
        // Reached after both success and a caught failure, so loading is cleared either way.
        state.loadingProperty = false
    }

    companion object
}
