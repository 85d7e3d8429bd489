package app.ui.labels

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow

class MinLengthStringFlow(private val source: MutableStateFlow<String>) : Flow<String> {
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
