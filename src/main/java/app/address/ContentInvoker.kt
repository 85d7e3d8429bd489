package app.address

import androidx.compose.runtime.Composable

/**
 * Composable content that shows the view model's layout.
 */
internal class ContentInvoker(private val viewModel: AddressSheetViewModel) : @Composable () -> Unit {
    /**
     * Rendering is delegated to the view model, so this class holds no state.
     */
    @Composable
    override fun invoke() {
        viewModel.showLayout()
    }
}
