/*
 * Collects string-keyed inline text content, each a composable drawn in a fixed-size, vertically
 * centered placeholder.
 */
package app.ui.compose

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.TextUnit

class ContentRegistry {
    val contents = LinkedHashMap<String, InlineTextContent>()

    fun register(key: String, width: TextUnit, height: TextUnit, content: @Composable () -> Unit) {
        // Reusing a key replaces its content but keeps the key's first insertion position in
        // iteration order.
        contents[key] = InlineTextContent(
            Placeholder(width, height, PlaceholderVerticalAlign.Center),
        ) { content() }
    }
}
