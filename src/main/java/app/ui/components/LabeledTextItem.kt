/*
 * Immutable holder of a labeled item's painter, label, supporting text and flags.
 */
package app.ui.components

class LabeledTextItem(
    val text: androidx.compose.ui.graphics.painter.Painter?,
    val label: String,
    val supportingText: String?,
    val enabled: Boolean,
    val readOnly: Boolean
)
