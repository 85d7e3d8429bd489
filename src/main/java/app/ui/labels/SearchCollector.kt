/*
 * Forwards each collected string to PlacesSearcher.search, suspending until that search finishes.
 */
package app.ui.labels

import kotlinx.coroutines.flow.FlowCollector

class SearchCollector(private val searcher: PlacesSearcher) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        searcher.search(value as String)
    }
}
