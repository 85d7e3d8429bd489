package app.ui.labels

import kotlinx.coroutines.flow.Flow
import app.ins.InsDocument
import app.identity.PlacesRepository
import app.text.StringUtils
import fr.galrelor.openapi.identity.model.PlacesTypesCe

class PlacesSearcher(val state: SearchState, val repository: PlacesRepository) {
    suspend fun search(s: String) {
        // Blank queries return before loading is set, so results keep their previous list.
        if (StringUtils.isBlank(s)) {
            return
        }
        // Loading stays true until collection below returns.
        state.loading.value = true
        val flow = PlacesResultFlow(Jf.i_2(s), this)
        val safeFlow = Jf.r_2(flow, SearchErrorHandler())
        safeFlow.f(object : Jf.g_2<Any?> {
            override suspend fun h(value: Any?) {
                // Each emitted list replaces results entirely rather than being appended.
                @Suppress("UNCHECKED_CAST")
                state.results.value = value as List<InsDocument>
            }
        })
        state.loading.value = false
    }

    /**
     * Turns each query string from source into one repository lookup, reading enabled and
     * lastUpdated when that value arrives.
     */
    class PlacesResultFlow(
        private val source: Jf.i_2<String>,
        private val searcher: PlacesSearcher,
    ) : Flow<List<InsDocument>> {
        class PlacesQueryCollector(
            private val downstream: Jf.g_2<List<InsDocument>>,
            private val searcher: PlacesSearcher,
        ) : Jf.g_2<Any?> {
            override suspend fun h(value: Any?) {
                val s = searcher.state
                val repository = searcher.repository
                // Enabled picks FRENCH_PLACE, otherwise OTHER_COUNTRY. The query, lastUpdated and
                // 20 are the same in both branches.
                if (s.enabled.value) {
                    downstream.h(
                        repository.getPlaces(
                            PlacesTypesCe.FRENCH_PLACE,
                            value as String,
                            s.lastUpdated.value,
                            20,
                        ),
                    )
                } else {
                    downstream.h(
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

        override suspend fun f(collector: Jf.g_2<List<InsDocument>>) {
            source.f(PlacesQueryCollector(collector, searcher))
        }
    }

    class SearchErrorHandler : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
            return Unit
        }
    }
}
