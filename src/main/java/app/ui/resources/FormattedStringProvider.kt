/*
 * Formats resId with the args fixed at construction. The lookup is wrapped in a replace group
 * whose start and end calls must stay paired.
 */
package app.ui.resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

class FormattedStringProvider(val resId: Int, val args: Array<out Any?>) : Function2<Composer, Int, String> {
    override fun invoke(composer: Composer, changed: Int): String {
        composer.startReplaceGroup(-216274097)
        val text = composer.compose { stringResource(resId, *(args as Array<out Any>)) }
        composer.endReplaceGroup()
        return text
    }
}
