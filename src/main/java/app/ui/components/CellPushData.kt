package app.ui.components

import a1.a_2

/**
 * Title is always present; description is nullable, so callers must handle it being absent.
 */
data class CellPushData(
    val painter: a_2,
    val title: String,
    val description: String?
)
