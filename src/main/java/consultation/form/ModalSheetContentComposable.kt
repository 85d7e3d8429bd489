/*
 * Renders the view model's bottom sheet content when called inside the sheet's column scope.
 */
package consultation.form

import androidx.compose.runtime.Composable

class ModalSheetContentComposable(
    private val viewModel: AttachmentViewModel
) {

    @Composable
    operator fun invoke(dataContainer: androidx.compose.foundation.layout.ColumnScope) {
        viewModel.renderBottomSheet()
    }

}
