package app.ui.labels

import app.docs.InsDocument
import java.time.OffsetDateTime

class SearchState {
    /**
     * Starts true, so searches use FRENCH_PLACE by default.
     */
    val enabled: Jf.n0_2<Boolean> = Jf.o0_2.a(true)

    /**
     * Captured once, when the state is created.
     */
    val lastUpdated: Jf.n0_2<OffsetDateTime> =
        Jf.o0_2.a(OffsetDateTime.now())

    val query: Jf.n0_2<String> = Jf.o0_2.a("")

    val loading: Jf.n0_2<Boolean> = Jf.o0_2.a(false)

    val results: Jf.n0_2<List<InsDocument>> = Jf.o0_2.a(
        emptyList()
    )
}
