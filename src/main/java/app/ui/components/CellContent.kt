package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.text2.FormattedText

/**
 * A RowScope lambda as an object. The scope is unused; selectableItem draws the item with the
 * selected flag and the remembered cell style.
 */
class CellContent(
    val item: FormattedText?,
    val selected: Boolean,
    val onClick: () -> Unit,
    val onStringClick: (index: Int) -> Unit
) {
    @Composable
    fun RowScope.Content() {
        selectableItem(
            text = item!!,
            selected = selected,
            onClick = onClick,
            onStringClick = { onStringClick(it.toInt()) },
            colors = rememberCellStyle()
        )
    }
}
