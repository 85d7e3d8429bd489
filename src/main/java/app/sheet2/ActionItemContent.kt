package app.sheet2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ChipLayouts
import app.ui.components.ActionButtonsKt

// Action item rendering content
object ActionItemContent {

    @Composable
    fun render(attributes: ActionItem) {

        // The button fills the chip container's width; text, enabled, selected and onClick come
        // straight from the ActionItem.
        ChipLayouts.chipContainer {
            // Full-width text button for the action
            ActionButtonsKt.TextButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = attributes.enabled,
                text = attributes.text,
                selected = attributes.selected,
                onClick = attributes.onClick
            )
        }
    }
}
