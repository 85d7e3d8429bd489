package consultation.form

import androidx.compose.runtime.Composable

class ModalSheetContentComposable(
    private val viewModel: AttachmentViewModel
) {

    @Composable
    operator fun invoke(dataContainer: l0.r_2) {
        viewModel.renderBottomSheet()
    }

}
