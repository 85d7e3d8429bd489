/*
 * Composable wrapper that draws the view model's bottom sheet content.
 */
package app.login2

import androidx.compose.runtime.Composable

class LoginBottomSheetLambda(
    private val viewModel: LoginViewModel,
) {

    @Composable
    operator fun invoke() {

        viewModel.renderBottomSheet()
    }
}
