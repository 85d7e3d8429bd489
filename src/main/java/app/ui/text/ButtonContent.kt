/*
 * Shows either a separator line tinted with the current content color, when hasIcon is true, or
 * the given text as button text, inside a button row.
 */
package app.ui.text

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.unit.dp

class ButtonContent(val hasIcon: Boolean, val text: String) {
    @Composable
    fun RowScope.Content() {
        when {
            hasIcon -> SeparatorLine(color = LocalContentColor.current, width = 0.dp)
            else -> buttonText(text)
        }
    }
}
