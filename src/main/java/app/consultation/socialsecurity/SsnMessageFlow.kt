/*
 * Provides the dialog description text for each LookupState, read from the ssn_dialog description
 * string resources through the context of an SsnVerifier.
 */
package app.consultation.socialsecurity

import app.consultation.socialsecurity.LookupState.FoundState
import app.consultation.socialsecurity.LookupState.MissingState
import fr.galrelor.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * Maps each LookupState to a dialog description string. Each collect subscribes to the SharedFlow
 * again and suspends until cancelled.
 */
internal class SsnMessageFlow(
    private val source: SharedFlow<LookupState>,
    private val resources: SsnVerifier
) : Flow<String> {

    /**
     * Wraps the downstream collector in an SsnMessageCollector that turns each state into its
     * string.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        this.source.collect(
            SsnMessageCollector(collector = collector, resources=this.resources)
        )
    }

    private class SsnMessageCollector(
        private val collector: FlowCollector<String>,
        private val resources: SsnVerifier
    ) : FlowCollector<LookupState> {

        override suspend fun emit(value: LookupState) {
            // The when is an expression that must cover both states, so a new LookupState value
            // forces a message choice here. The string is fetched again for every emitted state.
            val message = when (value) {
                FoundState -> resources.context.getString(R.string.ssn_dialog_valid_description)
                MissingState -> resources.context.getString(R.string.ssn_dialog_missing_description)
            }
            // emit suspends until the downstream has taken the message, which holds back this
            // subscriber meanwhile.
            collector.emit(message)
        }
    }
}
