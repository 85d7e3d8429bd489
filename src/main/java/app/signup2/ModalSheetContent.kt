package app.signup2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// The sheet of the signup identity step: the consent.
class ModalSheetContent(
    private val viewModel: SignupViewModel
) {
    @Composable
    operator fun ColumnScope.invoke() {
        viewModel.ConsentSheet()
    }
}
