package app.ui.resources

import C0.i_2
import V6.c_2

class DeferredFormattedStringProvider(
    val resId: Int,
    val argProviders: Array<out () -> Any?>,
) : Function2<i_2, Int, String> {
    override fun invoke(composer: i_2, changed: Int): String {
        composer.K(-220856776)
        // Every provider runs on each invoke, in array order; an empty array gives no args.
        val args = argProviders.map { it() }.toTypedArray()
        val text = c_2.c(resId, args, composer)
        composer.B()
        return text
    }
}
