/*
 * Flow body that emits the user infos from the session manager's sync repository on each
 * collection.
 */
package dashboard

import kotlinx.coroutines.flow.FlowCollector

class LoadStateLambda(private val id: SessionManager) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(this.id.syncRepository.getUserInfos())
    }
}
