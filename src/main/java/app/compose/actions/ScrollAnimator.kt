package app.compose.actions

import app.animation.animate
import app.scroll.ScrollStateHolder

/**
 * Animates the scroll by the distance between the target position and the current animation value
 */
class ScrollAnimator(private val scrollState: ScrollStateHolder) {

    suspend fun run() {
        val target = scrollState.position.value // target position
        val current = scrollState.animation.value
        // Passes a delta, not a position: target 300 and current 120 animate by 180.
        scrollState.animate(target - current)
    }

}
