package ui.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ContentTransform
import animation.TransitionSpecFactory
import androidx.compose.animation.SizeTransform
import app.math.AnimationSpecFactory
import common.IndexedFunction

object AnimationDefaults {

    // Enter and exit transitions of 300 ms.
    val transitionSpec: ContentTransform

    init {
        // Enter and exit are built from identical duration arguments.
        val enter: EnterTransition =
            TransitionSpecFactory.enter(AnimationSpecFactory.durationSpec(300, 0, null, 6), 2)
        // Keep these arguments in step with enter so both directions take the same time.
        val exit: ExitTransition =
            TransitionSpecFactory.exit(AnimationSpecFactory.durationSpec(300, 0, null, 6), 2)
        val function = IndexedFunction(2)
        androidx.compose.animation.b_2.b
        val wrapper = SizeTransform(function)
        // Built once in the object's initializer, so every caller shares this one instance.
        transitionSpec = ContentTransform(enter, exit, wrapper, 4)
    }
}
