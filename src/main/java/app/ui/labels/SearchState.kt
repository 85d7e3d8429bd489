package app.ui.labels

import kotlinx.coroutines.flow.MutableStateFlow
import app.ins.InsDocument
import java.time.OffsetDateTime

class SearchState {
    /**
     * Starts true, so searches use FRENCH_PLACE by default.
     */
    val enabled: MutableStateFlow<Boolean> = Jf.o0_2.a(true)

    /**
     * Captured once, when the state is created.
     */
    val lastUpdated: MutableStateFlow<OffsetDateTime> =
        Jf.o0_2.a(OffsetDateTime.now())

    val query: MutableStateFlow<String> = Jf.o0_2.a("")

    val loading: MutableStateFlow<Boolean> = Jf.o0_2.a(false)

    val results: MutableStateFlow<List<InsDocument>> = Jf.o0_2.a(
        emptyList()
    )
}
