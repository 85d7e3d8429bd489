/*
 * Loads the drawable resId as a Painter inside a replace group, so the lookup runs in the caller's
 * composition rather than at construction.
 */
package app.ui.resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

class PainterResourceProvider(val resId: Int) : Function2<Composer, Int, Painter> {
    override fun invoke(composer: Composer, changed: Int): Painter {
        composer.startReplaceGroup(-135862688)
        val painter = composer.compose { painterResource(resId) }
        composer.endReplaceGroup()
        return painter
    }
}
