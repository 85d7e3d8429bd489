/*
 * Forwards each collected query string to controller.search, making one call per emitted value, in
 * emission order.
 */
package partner.search.ui

import kotlinx.coroutines.flow.FlowCollector

internal class SearchQueryCollector(
    private val controller: PartnerSearchViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        controller.search(value)
    }
}
