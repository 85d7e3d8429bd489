/*
 * Error handler that ignores the throwable and emits false, so a failure reads as false.
 */
package dashboard

import kotlinx.coroutines.flow.FlowCollector

class EmitFalseOnErrorLambda : suspend (FlowCollector<Boolean?>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Boolean?>, throwable: Throwable?) {
        collector.emit(false)
    }
}
