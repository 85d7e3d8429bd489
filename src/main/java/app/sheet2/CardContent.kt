/*
 * Shows a chip from a TopBarConfig, passing title, colors, showNavigationIcon, elevation and
 * onNavigationClick as the chip's title, icon, enabled, progress and onToggle.
 */
package app.sheet2

import androidx.compose.runtime.Composable
import app.ui.components.showChip

// Chip built from the given data
object CardContent {

    @Composable
    fun render(data: TopBarConfig) {

        showChip(
            title = data.title,
            icon = data.colors,
            enabled = data.showNavigationIcon,
            progress = data.elevation,
            onToggle = data.onNavigationClick
        )
    }
}
