/*
 * Column-scoped sheet content that reads showSheet and showCalendar from the owner's uiState and
 * draws EditSheet, BottomSheetContent, or both, for each one that is true.
 */
package app.family

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

class SheetContent(
    private val owner: SettingsViewModel
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(scope: ColumnScope) {
        val viewModel = owner
        val showSheet = viewModel.uiState.showSheet.rememberComputed().value
        if(showSheet) {
            viewModel.EditSheet()
        }
        val showCalendar = viewModel.uiState.showCalendar.rememberComputed().value
        if(showCalendar) {
            viewModel.BottomSheetContent()
        }
    }
}
