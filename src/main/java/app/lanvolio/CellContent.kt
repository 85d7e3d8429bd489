/*
 * Lays out its content in an AlignedRow using the given vertical alignment.
 */
package app.lanvolio

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment


@Composable
fun CellContent(
    cellStyle: Alignment.Vertical,
    content: @Composable () -> Unit,
) = AlignedRow(verticalAlignment = cellStyle, content = content)
