/*
 * Renders the consent screen's top bar with a fixed consent title and a navigation icon that is
 * always shown, passing its click to the caller.
 */
package app.consent

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import designsystem.DSTopBar
import fr.galrelor.R
import topbar.TopBarDefaults

class TopBar {

    companion object {

        @Composable
        fun show(elevation: Float, onNavigationClick: () -> Unit) {
            // The elevation argument is handed to DSTopBar as its progress value.
            DSTopBar(
                title = stringResource(id = R.string.GLOBAL_CONSENT),
                navigationIcon = TopBarDefaults.colors(),
                showNavigationIcon = true,
                progress = elevation,
                onNavigationClick = onNavigationClick
            )
        }

    }
}
