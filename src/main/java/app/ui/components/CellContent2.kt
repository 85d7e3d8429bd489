/*
 * Lays out a cell body: a leading icon, the title with an optional subtitle below it, and a
 * trailing icon.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

    @Composable
    fun RowScope.CellContent2(
        icon: androidx.compose.ui.graphics.painter.Painter,
        title: String,
        subtitle: String?,
    ) {
        PaddedIcon(icon)

        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 gives the text column whatever width is left beside the trailing icon.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                Label(title)
                // A null subtitle drops the caption row.
                subtitle?.let {
                    Caption(it)
                }
            }

            IconPlaceholder()
        }
    }
