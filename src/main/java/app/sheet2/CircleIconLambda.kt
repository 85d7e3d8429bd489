/*
 * Callable holder that draws a painter as an icon image of a fixed size;
 * ButtonComponents.IconButton invokes it inside a CircleSurface and passes that surface's
 * BoxScope.
 */
package app.sheet2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import app.ui.components.CircleIconSurface

class CircleIconLambda(
    private val size: Dp,
    private val painter: Painter
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Create the modifier chain
        val modifier = Modifier.size(size)
        CircleIconSurface.IconImage(painter = painter, modifier = modifier)
    }
}
