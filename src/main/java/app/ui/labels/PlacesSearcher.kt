/*
 * Runs a places lookup for a query and publishes the outcome to SearchState. search wraps the
 * single query in PlacesResultFlow, whose collector asks the repository for French or
 * other-country places depending on the enabled flag. Each emitted list replaces results, and
 * loading is set around the whole lookup.
 */
package app.ui.labels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.Flow
import app.ins.InsDocument
import app.identity.PlacesRepository
import fr.galrelor.openapi.identity.model.PlacesTypesCe

class PlacesSearcher(val state: SearchState, val repository: PlacesRepository) {
    suspend fun search(s: String) {
        // Empty or whitespace-only input such as "   " returns at once, leaving loading and
        // results untouched.
        if (s.isBlank()) {
            return
        }
        state.loading.value = true
        val flow = PlacesResultFlow(flowOf(s), this)
        // The empty handler swallows upstream errors, including those from getPlaces. The collect
        // then returns normally, so loading still goes back to false and results keep their
        // previous list.
        val safeFlow = flow.catch { }
        safeFlow.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                @Suppress("UNCHECKED_CAST")
                state.results.value = value as List<InsDocument>
            }
        })
        state.loading.value = false
    }

    class PlacesResultFlow(
        private val source: Flow<String>,
        private val searcher: PlacesSearcher,
    ) : Flow<List<InsDocument>> {
        class PlacesQueryCollector(
            private val downstream: FlowCollector<List<InsDocument>>,
            private val searcher: PlacesSearcher,
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                val s = searcher.state
                val repository = searcher.repository
                // When enabled is true the lookup uses FRENCH_PLACE, and when it is false it uses
                // OTHER_COUNTRY. Both branches pass the same lastUpdated value and 20.
                if (s.enabled.value) {
                    downstream.emit(
                        repository.getPlaces(
                            PlacesTypesCe.FRENCH_PLACE,
                            value as String,
                            s.lastUpdated.value,
                            20,
                        ),
                    )
                } else {
                    downstream.emit(
                        repository.getPlaces(
                            PlacesTypesCe.OTHER_COUNTRY,
                            value as String,
                            s.lastUpdated.value,
                            20,
                        ),
                    )
                }
            }
        }

        override suspend fun collect(collector: FlowCollector<List<InsDocument>>) {
            source.collect(PlacesQueryCollector(collector, searcher))
        }
    }

    class SearchErrorHandler : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
            return Unit
        }
    }
}
