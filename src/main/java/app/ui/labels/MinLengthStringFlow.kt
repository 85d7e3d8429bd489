package app.ui.labels

class MinLengthStringFlow(private val source: Jf.n0_2<String>) : Jf.f_2<String> {
    class MinLengthStringCollector(private val downstream: Jf.g_2<String>) : Jf.g_2<Any?> {
        override suspend fun h(value: Any?) {
            // Strings shorter than two characters are dropped, so empty and one-character values
            // never reach downstream.
            if ((value as String).length < 2) {
                return
            }
            downstream.h(value)
        }
    }

    override suspend fun f(collector: Jf.g_2<String>) {
        source.f(MinLengthStringCollector(collector))
    }
}
