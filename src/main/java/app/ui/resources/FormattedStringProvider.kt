package app.ui.resources

import androidx.compose.runtime.Composer
import V6.c_2

class FormattedStringProvider(val resId: Int, val args: Array<out Any?>) : Function2<Composer, Int, String> {
    override fun invoke(composer: Composer, changed: Int): String {
        composer.K(-216274097)
        // A shallow copy is passed, so callee writes never reach args.
        val text = c_2.c(resId, args.copyOf(), composer)
        composer.B()
        return text
    }
}
