package app.ui.resources

import C0.i_2
import V6.c_2

class StringResourceProvider(val resId: Int) : Function2<i_2, Int, String> {
    override fun invoke(composer: i_2, changed: Int): String {
        composer.K(765673532)
        // Text is resolved from resId on each invoke, not stored.
        val text = c_2.b(resId, composer)
        composer.B()
        return text
    }
}
