/*
 * A text layout callback that ignores every layout result it receives.
 */
package app.ui.components

class NoOpPointerHandler : (androidx.compose.ui.text.TextLayoutResult) -> Unit {
    override fun invoke(event: androidx.compose.ui.text.TextLayoutResult) {
    }
}
