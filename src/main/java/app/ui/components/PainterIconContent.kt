/*
 * Draws the held ImageVector as a Material icon tinted with the navy token whenever the instance
 * is invoked in composition.
 */
package app.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.colors.ColorToken

class PainterIconContent(private val painter: ImageVector) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = painter,
            contentDescription = "",
            tint = ColorToken.navyToken.resolve()
        )
    }
}
