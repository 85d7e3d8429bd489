/*
 * Holds the identity document the user picked and uploads it. uiState moves Empty ↔ WithAttachment
 * through setAttachment. save then goes to Loading, and ends in Ready, or back in WithAttachment
 * on failure. One-off outcomes (Validated, Error, CriticalError) go through a buffered channel, so
 * each is handled once. The patient id comes from the stored session and the upload from
 * DocumentUploadUseCase, both taken from Koin.
 */
package fr.galrelor.presentation.ixdano.prerequisites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.dto.DocumentUpload
import app.identity.DocumentUploadUseCase
import app.session.SessionStore
import fr.galrelor.presentation.attachment.Attachment
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Identity prerequisite: holds the identity document picked by the user and uploads it on save.
 */
class PrerequisitesIdentityValidationViewModel : ViewModel(), KoinComponent {

    sealed class UiState {
        object Empty : UiState()
        object Loading : UiState()
        data class WithAttachment(val attachment: Attachment.Supported) : UiState()
        data class Ready(val attachment: Attachment.Supported) : UiState()
    }

    sealed class Event {
        data class Error(val error: Throwable) : Event()
        object NavigateToIxdaNo : Event()
        object Validated : Event()
        object CriticalError : Event()
    }

    private val uploadUseCase: DocumentUploadUseCase = get()
    private val sessionStore: SessionStore = get()

    private val _uiState = MutableStateFlow<UiState>(UiState.Empty)
    val uiState: StateFlow<UiState> = _uiState

    /**
     * BUFFERED keeps events sent while no one collects, and receiveAsFlow hands each event to a
     * single collector, so a screen coming back does not replay past events.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    /** The camera or file picker result; null removes the current document. */
    fun setAttachment(attachment: Attachment.Supported?) {
        // Also replaces a Ready document, which makes save possible again.
        _uiState.value = if (attachment == null) UiState.Empty else UiState.WithAttachment(attachment)
    }

    /** Uploads the held document; without one there is nothing to save. */
    fun save() {
        // Only WithAttachment passes: while Loading a second tap does nothing, and after Ready
        // there is nothing more to save until a new attachment is set.
        val attachment = (_uiState.value as? UiState.WithAttachment)?.attachment ?: return
        _uiState.value = UiState.Loading
        viewModelScope.launch {
            try {
                val patientId = sessionStore.getSession()?.getUserUuid()
                val file = attachment.toFileDto()
                // A missing session user or an unreadable file gives CriticalError, not Error, and
                // the document stays held for another try.
                if (patientId == null || file == null) {
                    _uiState.value = UiState.WithAttachment(attachment)
                    eventChannel.send(Event.CriticalError)
                    return@launch
                }
                uploadUseCase.uploadDocument(
                    DocumentUpload(
                        patientId.toString(),
                        DocumentUpload.Kind.IdentityCard,
                        DocumentUpload.Content(file.filename, file.mimeType, file.bytes),
                    )
                )
                // Ready keeps the attachment so the screen can still show it after the upload.
                _uiState.value = UiState.Ready(attachment)
                eventChannel.send(Event.Validated)
            } catch (error: Throwable) {
                // Any thrown failure puts the document back as WithAttachment, so save can be
                // called again.
                _uiState.value = UiState.WithAttachment(attachment)
                eventChannel.send(Event.Error(error))
            }
        }
    }
}
