/*
 * Turns each parameter from the upstream flow into one result: the wrapped collector calls the
 * handler's raw loader, keeps only its first value and emits it downstream, one parameter at a
 * time.
 */
package app.loading

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class ErrorAwareFlow<Param, Result>(
    private val flow: Flow<Param>,
    private val handler: LoadFunction<Param, Result>,
) : Flow<Result> {
    override suspend fun collect(collector: FlowCollector<Result>) {
        val downstream = HandlerCollector(collector, handler)
        flow.collect(downstream)
    }

    class HandlerCollector<Param, Result>(
        private val downstream: FlowCollector<Result>,
        private val handler: LoadFunction<Param, Result>,
    ) : FlowCollector<Param> {
        override suspend fun emit(value: Param) {
            // Calling loader rather than invoke keeps the handler's state updates out of this
            // step; first() cancels the loader after one value and throws NoSuchElementException
            // if it completes empty.
            val collect = handler.loader(value)
                .first()
            downstream.emit(collect)
        }
    }
}
