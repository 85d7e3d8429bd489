package app.ui.resources

import androidx.compose.runtime.Composer
import V6.c_2

class StringResourceProvider(val resId: Int) : Function2<Composer, Int, String> {
    override fun invoke(composer: Composer, changed: Int): String {
        composer.K(765673532)
        // Text is resolved from resId on each invoke, not stored.
        val text = c_2.b(resId, composer)
        composer.B()
        return text
    }
}
