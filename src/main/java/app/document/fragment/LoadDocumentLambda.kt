/*
 * Triggers a document load on the fragment's view model by moving the UI state to Loading and then
 * fetching the given id in the view model's coroutine scope.
 */
package app.document.fragment

import androidx.lifecycle.viewModelScope
import fr.galrelor.presentation.document.DocumentFragment
import fr.galrelor.presentation.document.DocumentViewModel.DocumentState
import kotlinx.coroutines.launch

internal class LoadDocumentLambda(
    private val fragment: DocumentFragment,
    private val documentId: String,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.run {
            // Loading is set synchronously, before the coroutine starts, so the UI already shows
            // loading while fetchDocument runs.
            uiState.value = DocumentState.Loading
            viewModelScope.launch {
                fetchDocument(documentId)
            }
        }
    }
}
