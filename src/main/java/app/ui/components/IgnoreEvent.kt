package app.ui.components

import androidx.compose.ui.text.TextLayoutResult

// Callback that ignores its argument.
object IgnoreEvent : (TextLayoutResult) -> Unit {
    /**
     * One shared object instance serves every caller needing this no-op.
     */
    override fun invoke(it: TextLayoutResult) {}
}
