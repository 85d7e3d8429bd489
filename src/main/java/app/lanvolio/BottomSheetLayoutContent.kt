/*
 * Draws the sheet content currently stored in the controller inside the modal sheet's column.
 */
package app.lanvolio

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Содержимое модального листа: на scope вызываем отрисовку [ToastBottomSheetController.bottomSheetContentState].
 */
class BottomSheetLayoutContent(
    private val controller: ToastBottomSheetController,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The stored lambda extends ColumnScope, so the sheet's own scope is passed as its
        // receiver.
        controller.bottomSheetContentState.value(scope)
    }
}
