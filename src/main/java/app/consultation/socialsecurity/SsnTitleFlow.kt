/*
 * Provides the dialog title text for each LookupState, read from the ssn_dialog title string
 * resources through the context of an SsnVerifier.
 */
package app.consultation.socialsecurity

import app.consultation.socialsecurity.LookupState.FoundState
import app.consultation.socialsecurity.LookupState.MissingState
import fr.galrelor.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * Maps each LookupState to the dialog title string. Every collector gets its own subscription to
 * the shared source.
 */
internal class SsnTitleFlow(
    private val source: SharedFlow<LookupState>,
    private val resources: SsnVerifier
) : Flow<String> {

    /**
     * Wraps the downstream collector in an SsnTitleCollector that turns each state into its title.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        this.source.collect(
            SsnTitleCollector(
                collector = collector,
                resources = this.resources
            )
        )
    }

    private class SsnTitleCollector(
        private val collector: FlowCollector<String>,
        private val resources: SsnVerifier
    ) : FlowCollector<LookupState> {

        override suspend fun emit(value: LookupState) {
            // As an expression, this when must name every LookupState, so a new state cannot
            // compile until it has a title. Each title is looked up again per emission, so it
            // reflects the context's resources at that moment.
            val title = when (value) {
                FoundState -> resources.context.getString(R.string.ssn_dialog_valid_title)
                MissingState -> resources.context.getString(R.string.ssn_dialog_missing_title)
            }
            // The suspending emit lets a slow downstream hold back this subscriber of the shared
            // source.
            this.collector.emit(title)
        }
    }
}
