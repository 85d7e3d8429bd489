package app.ui.appbar

import fr.galrelor.R

import androidx.compose.runtime.Composable
import strings.localizedString
import theme.topBarColors
import toolbar.AppToolbar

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
            // Rendered as an icon whose back label comes from the localized strings; the click
            // handler is forwarded unchanged.
            AppToolbar(
                text = localizedString(R.string.nav_back),
                toolbarColors = topBarColors(),
                isIcon = true,
                fontSize = fontSize,
                onClick = onNavigationClick
            )
        }
    }
}
