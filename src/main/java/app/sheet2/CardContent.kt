package app.sheet2

import androidx.compose.runtime.Composable
import app.ui.components.ChipKt

// Chip built from the given data
object CardContent {

    @Composable
    fun render(data: TopBarConfig) {

        // Each TopBarConfig field goes to one showChip parameter as given, with no defaults or
        // conversion.
        ChipKt.showChip(
            text = data.title,
            checked = data.colors,
            enabled = data.showNavigationIcon,
            containerColor = data.elevation,
            onContainerColorChange = data.onNavigationClick
        )
    }
}
