/*
 * Provides one shared composable block that draws nothing.
 */
package app.ui.compose

import androidx.compose.runtime.Composer

internal class EmptyContentLambda private constructor() : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Skips only when the flag's low two bits equal 2 and the composer is skipping.
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        val instance: Function2<Composer, Int, Unit> = EmptyContentLambda()
    }
}
