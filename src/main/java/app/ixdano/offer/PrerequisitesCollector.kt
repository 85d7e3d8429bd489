/*
 * Flow body that runs the prerequisites check and emits its ConsultationAccess once; a thrown
 * failure, such as the conversation-limit throwable, propagates to the flow's error handling.
 */
package app.ixdano.offer

import kotlinx.coroutines.flow.FlowCollector
import suppliers.ConsultationAccess

class PrerequisitesCollector(private val viewModel: OfferListViewModel) : suspend (FlowCollector<ConsultationAccess>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ConsultationAccess>) {
        val result = viewModel.prerequisitesChecker.checkPrerequisites()
        collector.emit(result)
    }
}
