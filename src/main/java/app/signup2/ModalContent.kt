package app.signup2

import androidx.compose.runtime.Composable

// The main content of the signup sheet layout: the identity form.
class ModalContent(
    private val viewModel: SignupViewModel
) {
    @Composable
    operator fun invoke() {
        viewModel.Content()
    }
}
