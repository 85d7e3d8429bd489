/*
 * Carries a title, a description and an info-icon flag, and draws them through InfoRow while
 * passing the click callback through unchanged. The companion's composable shares the class name.
 */
package app.consent

import androidx.compose.runtime.Composable
import app.ui.components.InfoRow

/** Describe a basic info row style */
class InfoItem(
    val title: String,
    val description: String,
    val showInfoIcon: Boolean,
) {
    companion object {
        @Composable
        fun InfoItem(
            data: InfoItem,
            onInfoClick: () -> Unit,
        ) {
            InfoRow(
                title = data.title,
                description = data.description,
                showInfoIcon = data.showInfoIcon,
                onClickInfo = onInfoClick,
            )
        }
    }
}
