package app.ui.resources

import C0.i_2
import V6.c_2

class FormattedStringProvider(val resId: Int, val args: Array<out Any?>) : Function2<i_2, Int, String> {
    override fun invoke(composer: i_2, changed: Int): String {
        composer.K(-216274097)
        // A shallow copy is passed, so callee writes never reach args.
        val text = c_2.c(resId, args.copyOf(), composer)
        composer.B()
        return text
    }
}
