/*
 * Its behaviour depends on kind. With 0, the input is cast to a regex MatchResult and its range is
 * returned. With any other kind, the input is cast to an animation scope and the shared
 * transitionSpec is returned. A wrong input type throws ClassCastException.
 */
package ui.support

import androidx.compose.animation.AnimatedContentTransitionScope
import kotlin.text.MatchResult
import ui.animation.AnimationDefaults

class MatchMapper(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val result = p1 as MatchResult
                result.range
            }

            else -> {
                p1 as AnimatedContentTransitionScope<*>
                AnimationDefaults.transitionSpec
            }
        }
    }
}
