package app.consultation.socialsecurity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * Maps each SsnCheckStep to a dialog description string. Each collect subscribes to the SharedFlow
 * again and suspends until cancelled.
 */
internal class SsnMessageFlow(
    private val source: SharedFlow<SsnCheckStep>,
    private val resources: SsnResources
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        this.source.collect(
            SsnMessageCollector(collector = collector, resources=this.resources)
        )
    }

    private class SsnMessageCollector(
        private val collector: FlowCollector<String>,
        private val resources: SsnResources
    ) : FlowCollector<SsnCheckStep> {

        override suspend fun emit(value: SsnCheckStep) {
            // Exhaustive over FoundState and MissingState, so a new step needs a branch here.
            val message = when (value) {
                FoundState -> resources.context.getString(R.string.ssn_dialog_valid_description)
                MissingState -> resources.context.getString(R.string.ssn_dialog_missing_description)
            }
            collector.emit(message)
        }
    }
}
