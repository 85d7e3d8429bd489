/*
 * Composable ColumnScope extension invoke that only delegates to showBottomSheet on the given
 * SettingsViewModel.
 */
package app.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class ModalSheetContent(val labelRes: SettingsViewModel) {
    @Composable
    operator fun ColumnScope.invoke() {
        labelRes.showBottomSheet()
    }
}
