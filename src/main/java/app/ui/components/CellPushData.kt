/*
 * Bundles the painter, title and optional description shown in one cell.
 */
package app.ui.components

import androidx.compose.ui.graphics.painter.Painter

data class CellPushData(
    val painter: Painter,
    val title: String,
    val description: String?
)
