package app.ui.labels

import kotlinx.coroutines.flow.MutableStateFlow
import app.ins.InsDocument
import java.time.OffsetDateTime

class SearchState {
    /**
     * Starts true, so searches use FRENCH_PLACE by default.
     */
    val enabled: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Captured once, when the state is created.
     */
    val lastUpdated: MutableStateFlow<OffsetDateTime> =
        MutableStateFlow(OffsetDateTime.now())

    val query: MutableStateFlow<String> = MutableStateFlow("")

    val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val results: MutableStateFlow<List<InsDocument>> = MutableStateFlow(
        emptyList()
    )
}
