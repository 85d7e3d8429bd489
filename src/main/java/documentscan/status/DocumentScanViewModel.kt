/*
 * A ViewModel that also draws its screen: render writes the shown document into the shared state
 * wrapper, then reads the file name, status text, description and icon back from the flows as
 * Compose state. Until a flow emits, the screen shows a scanning default for it, so a first frame
 * never lacks a value. The flows give resource ids, which are resolved to text and images only
 * here.
 */
package documentscan.status

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import fr.galrelor.R
import fr.galrelor.presentation.document.Document

/**
 * Shows where the malware scan of one document stands: its file name, the status text, its
 * description and icon. [onRetry] runs when the user leaves the screen.
 */
class DocumentScanViewModel(
    private val wrapper: DocumentScanStatusStateWrapper,
    private val flows: DocumentScanStatusFlows,
) : ViewModel() {
    /**
     * The default does nothing, so the back arrow is inert until a caller assigns this.
     */
    var onRetry: () -> Unit = {}

    @Composable
    fun render(document: Document) {
        // Keyed on the document, the writes run once per document, not on every recomposition;
        // passing another document writes its state again.
        LaunchedEffect(document) {
            // The whole Document object is stored in the fileName state, not just its name.
            wrapper.state.fileName.value = document
            wrapper.state.scanStatus.value = document.malwareScanStatus
        }
        // Before any emission the title is empty and the three others show the scanning text,
        // description and default icon.
        val fileName by flows.fileNameFlow.collectAsState("")
        val statusText by flows.statusTextFlow.collectAsState(R.string.document_state_scanning)
        val description by flows.statusDescriptionFlow.collectAsState(R.string.document_state_scanning_description)
        val icon by flows.statusIconFlow.collectAsState(R.drawable.ic_teb_default_doc_picto)
        Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            // The back arrow in the bar is the only control, and tapping it calls onRetry.
            TopAppBar(
                title = { Text(fileName) },
                navigationIcon = {
                    IconButton(onClick = { onRetry() }) {
                        Image(painterResource(R.drawable.ic_baseline_arrow_backward), null)
                    }
                },
            )
            // The icon and both texts are resource ids from the flows, turned into a painter and
            // strings when drawn.
            Image(painterResource(icon), null, Modifier.padding(24.dp))
            Text(stringResource(statusText), Modifier.padding(horizontal = 16.dp))
            Text(stringResource(description), Modifier.padding(16.dp))
        }
    }
}
