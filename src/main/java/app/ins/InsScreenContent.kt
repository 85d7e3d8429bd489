/*
 * Draws the INS screen body in Compose: the header, a title text, then a spaced column whose rows
 * depend on the state provider's current content. Editable content shows an editable info row plus
 * details, and labeled content shows a labeled text plus value. Each case gets a click action
 * bound to the screen.
 */
package app.ins

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.colors.AppDimens
import app.compose.callbacks.showDetails
import app.compose.callbacks.showEditableInfo
import app.compose.callbacks.showLabeledText
import app.compose.callbacks.showLabeledValue
import app.ui.components.PlainText

/** Body of the INS screen: header, title and the content matching the current state. */
class InsScreenContent(
    private val viewModel: InsScreen,
) {
    @Composable
    fun Content() {
        viewModel.Header()
        val stateProvider = viewModel.stateProvider
        PlainText(text = stateProvider.title.observe().value())
        Column(
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacing),
        ) {
            when (val content = stateProvider.content.observe().value) {
                is InsStateProvider.Content.Editable -> {
                    // remember keeps the same action across recompositions and builds a new one
                    // only when the screen or content object changes.
                    val onClick = remember(viewModel, content) { EditableInfoAction(viewModel, content) }
                    showEditableInfo(content.info, onClick)
                    showDetails(content.details)
                }
                is InsStateProvider.Content.Labeled -> {
                    val onClick = remember(viewModel, content) { LabeledInfoAction(viewModel, content) }
                    showLabeledText(content.info, onClick)
                    showLabeledValue(content.details)
                }
                // With no content yet, the column stays empty.
                null -> {}
            }
        }
    }
}
