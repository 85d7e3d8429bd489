/*
 * Lays out a title, a selectable label preview and one file cell per item, reporting clicks by
 * position.
 */
package app.doctor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.colors.AppDimens
import androidx.compose.foundation.text.selection.SelectionContainer
import app.sheet2.FileNameCell

internal class DocListSectionLambda(
    val title: String,
    val label: String,
    val items: List<String>,
    val onItemClick: (Int) -> Unit
    ) {
    @Composable
    operator fun invoke() {
        TextBlock(title)
        SelectionContainer { TextPreviewLambda(label)() }
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacing)) {
            items.forEachIndexed { index, s ->
                val modifier = Modifier.testTag("Doc-${index}")
            
                FileNameCell(s, modifier, onClick = { onItemClick(index) })
            }
        }
    }
}
