/*
 * Emits an empty replace group in the composer and returns empty text.
 */
package app.compose.actions

import androidx.compose.runtime.Composer

object PlaceholderComposable: (Composer, Int) -> String by {
    s: Composer, _: Int ->
    s.startReplaceGroup(-25528709)
    s.endReplaceGroup()
    ""
}
