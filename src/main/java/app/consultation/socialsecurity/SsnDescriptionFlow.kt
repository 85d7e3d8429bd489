/*
 * Provides the description text for each LookupState, resolving it from the context held by an
 * SsnVerifier each time a state arrives.
 */
package app.consultation.socialsecurity

import app.consultation.socialsecurity.LookupState.FoundState
import app.consultation.socialsecurity.LookupState.MissingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * Maps each LookupState to a description string. Collecting subscribes to the shared source and
 * never completes on its own.
 */
internal class SsnDescriptionFlow(
    private val source: SharedFlow<LookupState>,
    private val resources: SsnVerifier
) : Flow<String> {

    /**
     * Each downstream collector gets its own SsnDescriptionCollector, so no state is shared
     * between subscribers.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        this.source.collect(
            SsnDescriptionCollector(
                collector = collector,
                resources = this.resources
            )
        )
    }

    private class SsnDescriptionCollector(
        private val collector: FlowCollector<String>,
        private val resources: SsnVerifier
    ) : FlowCollector<LookupState> {

        override suspend fun emit(value: LookupState) {
            // The when is an expression, so it must cover FoundState and MissingState, and a new
            // LookupState value would not compile until it has a string. Text is resolved per
            // emission, so it follows the context's current resources.
            val description = when (value) {
                FoundState -> resources.context
                    .getString(2132083492)

                MissingState -> resources.context
                    .getString(2132083495)
            }
            this.collector.emit(description)
        }
    }
}
