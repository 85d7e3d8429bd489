/*
 * Returns an empty string but still opens and closes one replace group, like the other string
 * builders.
 */
package checkout

import androidx.compose.runtime.Composer

object EmptyStringLambda : (Composer, Int) -> String {
    override fun invoke(composer: Composer, changed: Int): String {
        composer.startReplaceGroup(-762617735)
        composer.endReplaceGroup()
        return ""
    }
}
