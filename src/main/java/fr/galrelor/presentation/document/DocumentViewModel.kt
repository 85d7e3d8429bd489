package fr.galrelor.presentation.document

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.galrelor.presentation.attachment.Attachment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.network.errors.unwrapOrThrow
import repository.DocumentRepository
import service.DocumentService

class DocumentViewModel(
    val repository: DocumentRepository,
    private val attachmentSource: DocumentService
) : ViewModel() {

    val uiState: MutableStateFlow<DocumentState> = MutableStateFlow(DocumentState.Idle)
    /**
     * Read-only view of uiState for collectors. Writers go through uiState directly.
     */
    val documentState: StateFlow<DocumentState> = uiState
    val loading: MutableStateFlow<Boolean> = MutableStateFlow(false) // loading is closing document fragment

    fun loadDocument(documentId: String) {
        uiState.value = DocumentState.Loading
        viewModelScope.launch {
            runCatching {
                attachmentSource.getRightsCertificate(documentId).unwrapOrThrow()
            }.onFailure {
                uiState.value = DocumentState.Failed
            }
            // Runs after both success and failure, so the fragment is asked to close either way.
            // On failure uiState is set to Failed first.
            loading.value = true
        }
    }

    sealed class DocumentState {
        object Idle : DocumentState()
        object Loading : DocumentState()
        object Failed : DocumentState()
        data class Loaded(val attachment: Attachment) : DocumentState()
    }
}
