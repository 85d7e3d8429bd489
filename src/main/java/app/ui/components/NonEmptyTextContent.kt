/*
 * Shows TextFieldMessage only for non-empty text and passes compact through unchanged.
 */
package app.ui.components

import androidx.compose.runtime.Composable

@Composable
fun NonEmptyTextContent(text: String, compact: Boolean) {
    if (text.isNotEmpty()) {
        TextFieldMessage(text, compact)
    }
}
