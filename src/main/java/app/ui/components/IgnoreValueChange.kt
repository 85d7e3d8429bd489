/*
 * Provides a text-layout callback that discards every TextLayoutResult it receives.
 */
package app.ui.components

import androidx.compose.ui.text.TextLayoutResult

object IgnoreValueChange : (TextLayoutResult) -> Unit {
    override fun invoke(it: TextLayoutResult) {}
}
