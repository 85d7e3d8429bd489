/*
 * Pairs a click handler with an ImageVector so that invoking the instance in composition shows an
 * IconButton holding a PainterIconContent icon.
 */
package app.ui.components

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

class ClickableContentWrapper(
    private val onClick: () -> Unit,
    private val painter: ImageVector
) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = onClick) {
            PainterIconContent(painter).invoke()
        }
    }
}
