/*
 * Emits an empty replace group in the composer, returning empty text.
 */
package app.compose.actions

import androidx.compose.runtime.Composer

object SecondPlaceholderComposable: (Composer, Int) -> String by  { s: Composer, _: Int ->
    s.startReplaceGroup(1887537238)
    s.endReplaceGroup()
    ""
}
