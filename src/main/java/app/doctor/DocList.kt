/*
 * Shows a titled list of documents inside LanvoLio. The first overload maps a DocumentSummary's
 * reference, content and documents to title, label and items, then delegates to the second.
 */
package app.doctor

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialogue.ui.DocumentSummary
import app.lanvolio.LanvoLio

@Composable
fun showDocList(modifier: Modifier, data: DocumentSummary, onClick: (Int) -> Unit)  = showDocList(
    modifier,
    data.reference,
    data.content,
    data.documents,
    onClick
)

@Composable
fun showDocList(modifier: Modifier, title: String, label: String, items: List<String>, onItemClick: (Int) -> Unit) {
    LanvoLio(modifier) {
        DocListSectionLambda(title, label, items, onItemClick)()
    }
}
