package ui.animation

import animation.EnterTransitionSpec
import animation.ExitTransitionSpec
import animation.TransitionSpec
import animation.TransitionSpecFactory
import animation.TransitionSpecWrapper
import app.math.AnimationSpecFactory
import common.IndexedFunction

object AnimationDefaults {

    // Enter and exit transitions of 300 ms.
    val transitionSpec: TransitionSpec

    init {
        // Enter and exit are built from identical duration arguments.
        val enter: EnterTransitionSpec =
            TransitionSpecFactory.enter(AnimationSpecFactory.durationSpec(300, 0, null, 6), 2)
        // Keep these arguments in step with enter so both directions take the same time.
        val exit: ExitTransitionSpec =
            TransitionSpecFactory.exit(AnimationSpecFactory.durationSpec(300, 0, null, 6), 2)
        val function = IndexedFunction(2)
        androidx.compose.animation.b_2.b
        val wrapper = TransitionSpecWrapper(function)
        // Built once in the object's initializer, so every caller shares this one instance.
        transitionSpec = TransitionSpec(enter, exit, wrapper, 4)
    }
}
