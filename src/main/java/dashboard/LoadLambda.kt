/*
 * Flow body that emits the patient identity from the session manager's sync repository on each
 * collection.
 */
package dashboard

import kotlinx.coroutines.flow.FlowCollector

class LoadLambda(private val id: SessionManager) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(this.id.syncRepository.getPatientIdentity())
    }
}
