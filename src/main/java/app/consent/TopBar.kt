package app.consent

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components.Chip
import app.ui.theme.TopBarDefaults

class TopBar {

    companion object {

        @Composable
        fun show(elevation: Float, onNavigationClick: () -> Unit) {
            // Always shown as selected; elevation is passed straight through from the caller.
            Chip(
                title = stringResource(id = R.string.GLOBAL_CONSENT),
                colors = TopBarDefaults.colors(),
                selected = true,
                elevation = elevation,
                onClick = onNavigationClick
            )
        }

    }
}
