/*
 * Renders a document draft as a section: a coral centred reference, a clickable doctor row, a
 * selectable text body and, when there are any, a list of file cells. DoctorSectionScreen only
 * maps DocumentDraft fields onto render's parameters, and both callbacks go straight back to the
 * caller.
 */
package app.doctor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.colors.AppDimens
import app.colors.ColorToken
import app.dialogue.ui.DocumentDraft
import app.sheet2.FileNameCell
import app.lanvolio.LanvoLio
import app.ui.components.LinkText

@Composable
fun DoctorSectionScreen(
    modifier: Modifier = Modifier,
    data: DocumentDraft,
    onButtonClick: () -> Unit,
    onItemClick: (Int) -> Unit
) {
    render(
        modifier = modifier,
        label = data.reference,
        title = data.doctorFullName,
        subtitle = data.doctorSpeciality,
        description = data.content,
        items = data.documents,
        onButtonClick = onButtonClick,
        onItemClick = onItemClick
    )
}

@Composable
private fun render(
    modifier: Modifier,
    label: String,
    title: String,
    subtitle: String,
    description: String,
    items: List<String>,
    onButtonClick: () -> Unit,
    onItemClick: (Int) -> Unit
) {
    // TextBlock(label) takes a String, so it reaches the overload in TextBlock.kt, not the
    // DoctorInfo one.
    LanvoLio(
        modifier = modifier, content = {
        TextBlock(label)
        ClickableRow(
            title = title,
            subtitle = subtitle,
            onClick = { onButtonClick() }
        )
        SelectionContainer {
            // SelectionContainer lets the user select and copy the description, and the "Text"
            // test tag lets UI tests find it.
            LinkText(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = ColorToken.onBackground.color(), shape = RoundedCornerShape(AppDimens.spacingSmall))
                    .padding(AppDimens.spacing)
                    .testTag("Text")
            )
        }
        if (items.isNotEmpty()) {
            // No column is emitted for an empty list, so it adds no extra spacing. Each cell
            // reports its position: for documents a.pdf and b.pdf the tags are Doc-0 and Doc-1,
            // and tapping b.pdf calls onItemClick(1).
            Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
                items.forEachIndexed { index, item ->
                    FileNameCell(
                        fileName = item,
                        modifier = Modifier.testTag("Doc-$index"),
                        onClick = { onItemClick(index) }
                    )
                }
            }
        }
    }
    )
}
