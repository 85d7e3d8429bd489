/*
 * An empty Painter: drawing does nothing and its intrinsic size is Size.Zero, so it adds no size
 * to layout.
 */
package ui.support

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class NoOpSizing : Painter() {

    override fun DrawScope.onDraw() {
    }

    override val intrinsicSize: Size
        get() = Size.Zero
}
