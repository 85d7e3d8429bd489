/*
 * Holds the search state as separate flows: the query text, the enabled toggle that picks the
 * place type, the lastUpdated value, the loading flag and the result list.
 */
package app.ui.labels

import kotlinx.coroutines.flow.MutableStateFlow
import app.ins.InsDocument
import java.time.OffsetDateTime

class SearchState {
    @JvmField val enabled: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Captured once at construction, so it does not advance on its own.
     */
    @JvmField val lastUpdated: MutableStateFlow<OffsetDateTime> =
        MutableStateFlow(OffsetDateTime.now())

    @JvmField val query: MutableStateFlow<String> = MutableStateFlow("")

    @JvmField val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @JvmField val results: MutableStateFlow<List<InsDocument>> = MutableStateFlow(
        emptyList()
    )
}
