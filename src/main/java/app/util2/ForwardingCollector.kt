/*
 * Passes every emitted value straight to delegate and adds no behaviour of its own.
 */
package app.util2

import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector<T>(
    val delegate: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) = delegate.emit(value)
}
