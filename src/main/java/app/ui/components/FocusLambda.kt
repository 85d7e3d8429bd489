package app.ui.components

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.text.TextLayoutResult

// Variant 0 ignores a text layout result; any other variant makes the target unfocusable
class FocusLambda(val variant: Int) : (Any) -> Unit {
    /**
     * Variant 0 expects a TextLayoutResult, others a FocusProperties. A mismatch throws
     * ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (variant) {
            0 -> p1 as TextLayoutResult
            else -> {
                (p1 as FocusProperties).canFocus = false
            }
        }
    }
}
