/*
 * Wraps the view model so the screen root renders through one composable call.
 */
package consultation.form

import androidx.compose.runtime.Composable

class DocumentScreenComposable(
    private val viewModel: AttachmentViewModel
) {

    @Composable
    operator fun invoke() {
        viewModel.renderRoot()
    }

}
