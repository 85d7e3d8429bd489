/*
 * Collector that copies each value it receives into a target mutable state flow.
 */
package app.permission

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

public class FlowSetter<T>(private val flow: MutableStateFlow<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        flow.value = value
    }
}
