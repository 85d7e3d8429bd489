package app.ui.resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import t1.c_2

class PainterResourceProvider(val resId: Int) : Function2<Composer, Int, Painter> {
    override fun invoke(composer: Composer, changed: Int): Painter {
        // Painter is looked up from resId on every invoke; nothing is cached.
        composer.K(-135862688)
        val painter = c_2.a(resId, composer)
        composer.B()
        return painter
    }
}
