/*
 * Carries the state object so the view model gets the same instance that the flows observe.
 */
package documentscan.status

class DocumentScanStatusStateWrapper(
    val state: DocumentScanStatusState
)
