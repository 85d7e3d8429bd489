package app.ui.resources

import C0.i_2
import a1.b_2
import t1.c_2

class PainterResourceProvider(val resId: Int) : Function2<i_2, Int, b_2> {
    override fun invoke(composer: i_2, changed: Int): b_2 {
        // Painter is looked up from resId on every invoke; nothing is cached.
        composer.K(-135862688)
        val painter = c_2.a(resId, composer)
        composer.B()
        return painter
    }
}
