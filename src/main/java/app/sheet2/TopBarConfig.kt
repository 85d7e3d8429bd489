/*
 * Top-bar settings read by CardContent; defaults give an empty title and no navigation icon.
 */
package app.sheet2

class TopBarConfig(
    val title: String = "",
    val colors: androidx.compose.ui.graphics.vector.ImageVector = icons.NavigationIcon,
    val onNavigationClick: () -> Unit = {},
    val showNavigationIcon: Boolean = false,
    val elevation: Float? = null,
)
