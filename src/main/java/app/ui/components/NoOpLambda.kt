/*
 * A function object that accepts a text layout result and discards it.
 */
package app.ui.components

import androidx.compose.ui.text.TextLayoutResult

class NoOpLambda : (TextLayoutResult) -> Unit { override fun invoke(p1: TextLayoutResult) = Unit }
