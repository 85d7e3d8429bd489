/*
 * Turns the two mutable state flows of a DocumentScanStatusState into four read-only flows for the
 * screen: the document's file name, and Android resource ids for the status text, status
 * description and status icon. Each nested flow wraps one source state flow. On collect, it
 * subscribes a small collector that maps every value it receives to an output value and passes it
 * downstream. Because the sources are state flows, a subscriber first gets the current value and
 * then each change, and collection does not complete on its own. All four flows read the same
 * state object, so one write to it updates every subscriber.
 */
package documentscan.status

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import fr.galrelor.R
import app.document.MalwareScanStatus
import fr.galrelor.presentation.document.Document

class DocumentScanStatusFlows(
    state: DocumentScanStatusState
) {
    /**
     * Every collect call builds a fresh collector around the downstream one, so several
     * subscribers can collect the same flow independently.
     */
    val fileNameFlow = FileNameFlow(fileName = state.fileName)

    val statusTextFlow = StatusTextFlow(scanStatus = state.scanStatus)

    val statusDescriptionFlow = StatusDescriptionFlow(scanStatus = state.scanStatus)

    val statusIconFlow = StatusIconFlow(scanStatus = state.scanStatus)

    class FileNameFlow(
        private val fileName: MutableStateFlow<Document?>
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            fileName.collect(
                FileNameCollector(collector = collector)
            )
        }

        class FileNameCollector(
            private val collector: FlowCollector<String>
        ) : FlowCollector<Document?> {
            /**
             * A null document, which is the initial state value, is emitted as an empty string
             * rather than null.
             */
            override suspend fun emit(value: Document?) {
                return collector.emit(
                    value?.fileName.orEmpty()
                )
            }
        }
    }

    class StatusTextFlow(
        private val scanStatus: MutableStateFlow<MalwareScanStatus>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            scanStatus.collect(
                StatusTextCollector(collector = collector)
            )
        }

        class StatusTextCollector(
            private val collector: FlowCollector<Int>
        ) : FlowCollector<MalwareScanStatus> {
            override suspend fun emit(value: MalwareScanStatus) {
                // Only Pending picks the pending text; every other status, including the initial
                // Untested, falls through to the scanning text.
                val text = if (value == MalwareScanStatus.Pending) {
                    R.string.document_state_pending
                } else {
                    R.string.document_state_scanning
                }
                return collector.emit(text)
            }
        }
    }

    class StatusDescriptionFlow(
        private val scanStatus: MutableStateFlow<MalwareScanStatus>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            scanStatus.collect(
                StatusDescriptionCollector(collector = collector)
            )
        }

        class StatusDescriptionCollector(
            private val collector: FlowCollector<Int>
        ) : FlowCollector<MalwareScanStatus> {
            override suspend fun emit(value: MalwareScanStatus) {
                // Same split as the status text: Pending gets the pending description, and any
                // other status, such as Untested, gets the scanning description.
                val text = if (value == MalwareScanStatus.Pending) {
                    R.string.document_state_pending_description
                } else {
                    R.string.document_state_scanning_description
                }
                return collector.emit(text)
            }
        }
    }

    class StatusIconFlow(
        private val scanStatus: MutableStateFlow<MalwareScanStatus>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            scanStatus.collect(
                StatusIconCollector(collector = collector)
            )
        }

        class StatusIconCollector(
            private val collector: FlowCollector<Int>
        ) : FlowCollector<MalwareScanStatus> {
            override suspend fun emit(value: MalwareScanStatus) {
                // Pending shows the clock icon; any other status shows the default document
                // pictogram.
                val icon = if (value == MalwareScanStatus.Pending) {
                    R.drawable.ic_clock
                } else {
                    R.drawable.ic_teb_default_doc_picto
                }
                return collector.emit(icon)
            }
        }
    }
}
