/*
 * Composable body that either skips its group or calls x0.w1_2.b with the top bar colors and the
 * navy color token resolved against the current composer. It holds no state, so one instance can
 * be reused.
 */
package app.ui.labels

import androidx.compose.runtime.Composer
import app.colors.ColorToken
import app.ui.scale.ContentScaleHolder

class ThemedContentLambda : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Skips drawing when nothing changed since the last composition
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            x0.w1_2.b(
                ContentScaleHolder.topBarColors(),
                null,
                null,
                ColorToken.navyToken.resolve(composer),
                composer,
                48,
                4,
            )
        }
        return Unit
    }

    /**
     * This shared instance is what ThemedContentHolder wraps.
     */
    companion object {
        val instance: ThemedContentLambda = ThemedContentLambda()
    }
}
