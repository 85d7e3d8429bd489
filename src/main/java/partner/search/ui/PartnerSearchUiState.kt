/*
 * Mirrors a PartnerSearchState into separate StateFlows for the UI. The constructor seeds each
 * flow from the state, then registers onStateChange as its listener so every later change rewrites
 * all six flows.
 */
package partner.search.ui

import kotlinx.coroutines.flow.MutableStateFlow

internal class PartnerSearchUiState(
    data: PartnerSearchState
) {

    val query = MutableStateFlow(
        data.search
    )
    val empty = MutableStateFlow(
        value = data.search.isEmpty()
    )
    val loading = MutableStateFlow(
        value = data.loading
    )
    val pending = MutableStateFlow(
        value = data.navigateToPartnerNotFound
    )
    val selectedResult = MutableStateFlow(
        value = data.navigateToPartnerFound
    )
    val items = MutableStateFlow(
        value = buildItems(data)
    )

    /**
     * Property initializers and init run in declaration order, so every flow exists before the
     * listener is set.
     */
    init {
        data.onResultListener = ::onStateChange
    }

    /**
     * items is rebuilt on each notification, even when only loading changed.
     */
    private fun onStateChange(data: PartnerSearchState) {
        query.value = data.search
        empty.value = data.search.isEmpty()
        items.value = buildItems(data)
        loading.value = data.loading
        pending.value = data.navigateToPartnerNotFound
        selectedResult.value = data.navigateToPartnerFound
    }

    /**
     * With two results, buildItems returns three rows, and only the trailing not-found row is
     * selected.
     */
    companion object {
        // One entry per result, followed by the "not found" entry
        fun buildItems(
            data: PartnerSearchState
        ) = data.result.map { result ->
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
