/*
 * Draws a DSTopBar whose title always comes from the nav_back string resource and whose navigation
 * icon is always shown. The fontSize argument is passed through as the bar's progress value, and
 * clicks go to onNavigationClick.
 */
package app.ui.appbar

import fr.galrelor.R

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import designsystem.DSTopBar
import icons.NavigationIcon

/**
 * Top app bar with a localized title and a navigation action.
 */
class AppBar {
    companion object {
        @Composable
        fun NavigationIcon(
            fontSize: Float,
            onNavigationClick: () -> Unit
        ) {
            DSTopBar(
                title = stringResource(R.string.nav_back),
                navigationIcon = NavigationIcon,
                showNavigationIcon = true,
                progress = fontSize,
                onNavigationClick = onNavigationClick
            )
        }
    }
}
