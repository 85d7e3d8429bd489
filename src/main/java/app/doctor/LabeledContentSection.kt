package app.doctor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.dialogue.ui.LabeledContent

/**
 * A conversation event: its date label, then its text.
 */
object LabeledContentSection {
    @Composable
    fun render(item: LabeledContent) {
        item.label?.let { TextBlock(it) }
        item.content?.invoke(currentComposer, 0)?.let { TextBlock(it) }
    }
}
