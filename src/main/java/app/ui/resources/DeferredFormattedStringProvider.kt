/*
 * Provides a composable string whose format arguments are computed late. Each invoke calls every
 * function in argProviders, then formats resId with the results inside a replace group.
 */
package app.ui.resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

class DeferredFormattedStringProvider(
    val resId: Int,
    val argProviders: Array<out () -> Any?>,
) : Function2<Composer, Int, String> {
    override fun invoke(composer: Composer, changed: Int): String {
        composer.startReplaceGroup(-220856776)
        val args = argProviders.map { it() }.toTypedArray()
        val text = composer.compose { stringResource(resId, *(args as Array<out Any>)) }
        composer.endReplaceGroup()
        return text
    }
}
