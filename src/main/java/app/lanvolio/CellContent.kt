package app.lanvolio

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import l0.i_2

/**
 * cellStyle is a vertical alignment, forwarded unchanged to AlignedRow.
 */
@Composable
fun app.lanvolio.CellContent(
    cellStyle: Alignment.Vertical,
    content: @Composable () -> Unit,
) = AlignedRow(verticalAlignment = cellStyle, content = content)
