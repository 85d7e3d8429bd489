/*
 * Error handler with an empty body: the throwable is dropped and nothing is emitted.
 */
package dashboard

import kotlinx.coroutines.flow.FlowCollector

class IgnoreErrorLambda : suspend (FlowCollector<*>?, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>?, throwable: Throwable?) {
    }
}
