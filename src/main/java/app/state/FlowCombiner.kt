package app.state

import app.ui.input.TransformFunction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * A [Flow] that computes an output from the five latest values of five input [Flow]s.
 */
class FlowCombiner constructor(
    private val flows: Array<Flow<Any?>>,
    private val combiner: TransformFunction
) : Flow<Any?> {

    @Suppress("ComplexMethod")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Emits once every flow has emitted, then again on each new value. flows needs at least
        // five entries, and only the first five reach combiner.
        combine(*flows) { values ->
            combiner.transform(values[0], values[1], values[2], values[3], values[4])
        }.collect(collector)
    }
}
