package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.colors.AppDimens
import app.ui.components.PlainText

/** The time-slot screen's grid: [count] cells, [columns] to a row, each drawn by [cell] from its index. */
@Composable
fun SlotGrid(count: Int, columns: Int = 4, cell: @Composable (Int) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacing)) {
        for (start in 0 until count step columns) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing)) {
                for (idx in start until minOf(start + columns, count)) {
                    Box(Modifier.weight(1f)) { cell(idx) }
                }
                // Keeps the cells of a short last row as wide as the others.
                repeat(start + columns - minOf(start + columns, count)) { Box(Modifier.weight(1f)) }
            }
        }
    }
}

/** What a list shows when it has nothing: an optional icon above a centred text. */
@Composable
fun EmptyState(iconRes: Int?, text: String) {
    Column(
        Modifier.fillMaxWidth().padding(AppDimens.padding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacing),
    ) {
        iconRes?.let { Icon(painterResource(it), contentDescription = null) }
        PlainText(text, textAlign = TextAlign.Center)
    }
}
