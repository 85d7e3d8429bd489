package app.ixdano.offer

import kotlinx.coroutines.flow.FlowCollector
import suppliers.ConsultationAccess

class PrerequisitesCollector(private val viewModel: OfferListViewModel) {
    /**
     * Emits exactly one ConsultationAccess; a failed check throws instead of emitting.
     */
    suspend operator fun invoke(collector: FlowCollector<ConsultationAccess>) {
        val result = viewModel.prerequisitesChecker.checkPrerequisites()
        collector.emit(result)
    }
}
