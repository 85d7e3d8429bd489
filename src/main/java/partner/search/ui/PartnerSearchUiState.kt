package partner.search.ui

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Mirrors PartnerSearchState into flows, seeded once from the state and then refreshed on every
 * state change.
 */
class PartnerSearchUiState(
    data: PartnerSearchState
) {

    val query = MutableStateFlow(
        data.getSearch()
    )
    val empty = MutableStateFlow(
        value = data.getSearch().isEmpty()
    )
    val loading = MutableStateFlow(
        value = data.loadingProperty
    )
    val pending = MutableStateFlow(
        value = data.navigateToPartnerNotFoundProperty
    )
    val selectedResult = MutableStateFlow(
        value = data.navigateToPartnerFoundProperty
    )
    val items = MutableStateFlow(
        value = buildItems(data)
    )

    init {
        // Overwrites any earlier listener, so only the latest UiState built on this state is
        // updated.
        data.onResultListener = ::onStateChange
    }

    private fun onStateChange(data: PartnerSearchState) {
        query.value = data.getSearch()
        // Empty reflects the search text, not the result list.
        empty.value = data.getSearch().isEmpty()
        items.value = buildItems(data)
        loading.value = data.loadingProperty
        pending.value = data.navigateToPartnerNotFoundProperty
        selectedResult.value = data.navigateToPartnerFoundProperty
    }

    /**
     * With no results the list still holds the single not-found entry, so it is never empty.
     */
    companion object {
        // One entry per result, followed by the "not found" entry
        fun buildItems(
            data: PartnerSearchState
        ) = data.resultProperty.map { result ->
            PartnerSearchItem(
                content = ResultItemContent(
                    result = result
                ),
                selected = false
            )
        }.plus(
            element = PartnerSearchItem(
                content = EmptyLabelContent,
                selected = true
            )
        )
    }
}
