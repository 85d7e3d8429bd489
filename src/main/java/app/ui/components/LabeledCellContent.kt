/*
 * Draws a row cell through labeledText with a remembered cell style. Content only works inside a
 * RowScope.
 */
package app.ui.components

import androidx.compose.runtime.Composable

class LabeledCellContent(
    private val text: String,
    private val enabled: Boolean,
    private val onClick: () -> Unit
) {
    @Composable
    fun androidx.compose.foundation.layout.RowScope.Content() {
        labeledText(text, enabled, onClick, rememberCellStyle())
    }
}
