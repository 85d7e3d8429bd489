/*
 * Suspends while the view model's loader saves the document and updates the shared load state.
 */
package consultation.form

import kotlinx.coroutines.CoroutineScope

class SaveDocumentSuspendLambda(
    private val viewModel: AttachmentViewModel,
) { suspend fun invoke(coroutineScope: CoroutineScope) {
    viewModel.loader.save()
}
}
