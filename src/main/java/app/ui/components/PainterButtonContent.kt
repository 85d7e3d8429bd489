/*
 * Shows a painter as an icon with no content description, for use as button content.
 */
package app.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun PainterButtonContent(icon: Painter) {
    Icon(icon, null)
}
