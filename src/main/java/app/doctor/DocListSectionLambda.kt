package app.doctor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.colors.AppDimens
import app.sheet2.FileNameRow

internal class DocListSectionLambda(
    val title: String,
    val label: String,
    val items: List<String>,
    val onItemClick: (Int) -> Unit
    ) {
    @Composable
    operator fun invoke() {
        ScreenContent(title)
        // The label is rendered as the section header through TextPreviewLambda.
        SectionRenderer(
            header = { TextPreviewLambda(label)() }
        )
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacing)) {
            // Test tags and callbacks use the list position, so "Doc-0" is the first item and
            // duplicate names still get distinct indices.
            items.forEachIndexed { index, s ->
                val modifier = Modifier.testTag("Doc-${index}")
            
                FileNameRow(s, modifier, onClick = { onItemClick(index) })
            }
        }
    }
}
