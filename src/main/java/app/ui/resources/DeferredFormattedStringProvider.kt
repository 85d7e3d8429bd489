package app.ui.resources

import androidx.compose.runtime.Composer
import V6.c_2

class DeferredFormattedStringProvider(
    val resId: Int,
    val argProviders: Array<out () -> Any?>,
) : Function2<Composer, Int, String> {
    override fun invoke(composer: Composer, changed: Int): String {
        composer.K(-220856776)
        // Every provider runs on each invoke, in array order; an empty array gives no args.
        val args = argProviders.map { it() }.toTypedArray()
        val text = c_2.c(resId, args, composer)
        composer.B()
        return text
    }
}
