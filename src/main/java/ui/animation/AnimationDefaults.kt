/*
 * Builds one shared ContentTransform the first time the object is used. Content fades in and out,
 * and its size change is animated as well.
 */
package ui.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween

object AnimationDefaults {

    // Enter and exit transitions of 300 ms.
    val transitionSpec: ContentTransform

    init {
        val enter: EnterTransition =
            fadeIn(tween(300))
        val exit: ExitTransition =
            fadeOut(tween(300))
        // The size change follows the same 300 ms tween.
        val wrapper = SizeTransform { _, _ -> tween(300) }
        // sizeTransform is passed by name. The transform is built only once in init, so every read
        // returns the same object.
        transitionSpec = ContentTransform(enter, exit, sizeTransform = wrapper)
    }
}
