/*
 * Wraps a string state flow so that collectors only receive values of two or more characters.
 * Shorter strings, such as an empty one, are dropped inside the inner collector.
 */
package app.ui.labels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow

class MinLengthStringFlow(private val source: MutableStateFlow<String>) : Flow<String> {
    class MinLengthStringCollector(private val downstream: FlowCollector<String>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // For example, "a" has length 1 and is discarded, while "ab" is passed on.
            if ((value as String).length < 2) {
                return
            }
            downstream.emit(value)
        }
    }

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(MinLengthStringCollector(collector))
    }
}
