/*
 * Renders one ActionItem as a full-width text button inside a chip container, forwarding its text,
 * enabled, selected and onClick unchanged.
 */
package app.sheet2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.TextButton
import app.ui.components.chipContainer

// Action item rendering content
object ActionItemContent {

    /**
     * Holds no state, so what is drawn depends only on the item's fields.
     */
    @Composable
    fun render(attributes: ActionItem) {

        chipContainer {
            // Full-width text button for the action
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = attributes.enabled,
                text = attributes.text,
                selected = attributes.selected,
                onClick = attributes.onClick
            )
        }
    }
}
