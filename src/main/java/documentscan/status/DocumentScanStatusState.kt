/*
 * Holds the screen's mutable state: the current document, which starts as null, and the malware
 * scan status, which starts as Untested.
 */
package documentscan.status

import kotlinx.coroutines.flow.MutableStateFlow
import app.document.MalwareScanStatus
import fr.galrelor.presentation.document.Document

class DocumentScanStatusState {

    val fileName: MutableStateFlow<Document?> = MutableStateFlow(null)

    val scanStatus: MutableStateFlow<MalwareScanStatus> = MutableStateFlow(
        MalwareScanStatus.Untested
    )
}
