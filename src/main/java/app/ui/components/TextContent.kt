/*
 * Holds a string and renders it through ClickableText when invoked in composition.
 */
package app.ui.components

import androidx.compose.runtime.Composable

class TextContent(private val text: String) {
    @Composable
    operator fun invoke() {
        ClickableText(text = text)
    }
}
