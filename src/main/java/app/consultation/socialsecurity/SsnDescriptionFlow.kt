package app.consultation.socialsecurity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * Maps each SsnCheckStep to a description string. Collecting subscribes to the shared source and
 * never completes on its own.
 */
internal class SsnDescriptionFlow(
    private val source: SharedFlow<SsnCheckStep>,
    private val resources: SsnResources
) : Flow<String> {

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
        private val resources: SsnResources
    ) : FlowCollector<SsnCheckStep> {

        override suspend fun emit(value: SsnCheckStep) {
            // The numeric ids go to getString unchanged. An id with no matching string resource
            // makes getString throw Resources.NotFoundException.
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
