/*
 * Section body that draws one row per label while the showSpinner flag is true and a shimmer
 * placeholder otherwise, then always an add-item button.
 */
package app.family

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import app.widget2.LoadingIndicators

class SectionContent(private val state: SettingsViewModel) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(scope: ColumnScope) {
        // Until the members are loaded, a shimmer around LayoutContent's two dividers replaces the
        // member rows.
        if (state.uiState.showSpinner.rememberComputed().value) {
            state.uiState.labels.rememberComputed().value.forEachIndexed { index, labelContent ->
                val onClick = remember(state, index) { FamilySelectMemberAction(state, index) as () -> Unit }
                // labelContent is a function, and calling it here produces the row's text at
                // composition time.
                state.SettingsRow(painterResource(2131231306), labelContent(), onClick)
            }
        } else {
            LoadingIndicators.ShimmerPlaceholder(content = { LayoutContent(state).invoke() })
        }

        state.AddItemButton()
    }
}
