/*
 * Section content with a single row whose click logs a "ManageClickPartners" event and then calls
 * onFirstClick.
 */
package app.family

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

class SectionButtonContent(
    private val state: SettingsViewModel,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(scope: ColumnScope) {
        // Remembered per view model, so the same handler is reused across recompositions; the
        // event is always logged before the click is handled.
        val onClick = remember(state) {
            {
                state.navigator.tracker.logEvent("ManageClickPartners")
                state.onFirstClick()
            }
        }
        state.SettingsRow(painterResource(2131231238), stringResource(2132083716), onClick)
    }
}
