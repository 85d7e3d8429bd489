/*
 * Text-layout callback that discards each TextLayoutResult it receives.
 */
package app.ui.components

class IgnoreTextValueD: (androidx.compose.ui.text.TextLayoutResult)->Unit {
    override fun invoke(p1: androidx.compose.ui.text.TextLayoutResult) {

    }
}
