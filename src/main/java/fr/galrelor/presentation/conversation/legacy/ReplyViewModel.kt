package fr.galrelor.presentation.conversation.legacy

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import api.NhiApi
import api.VisioApi
import app.dialogue.api.ConversationWorkflowApi
import app.dialogue.api.DialogueApi
import app.dialogue.api.PatientFileApi
import app.logging.EventLogger
import app.network.errors.unwrapOrThrow
import app.network.toResult
import app.permission.Pair2
import app.permission.Success
import app.session.SessionStore
import fr.galrelor.openapi.dialogue.model.DialogueIdentifiersDto
import fr.galrelor.presentation.attachment.Attachment
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import suppliers.FileDto

class ReplyViewModel(handle: SavedStateHandle) : ViewModel(), KoinComponent {

    val dialogueRepository: DialogueApi = get()
    val practitionerService: VisioApi = get()

    val sessionStore: SessionStore = get()
    val draftStore: ConversationWorkflowApi = get()
    val messageSender: NhiApi = get()

    private val eventLogger: EventLogger = get()

    val patientFileApi: PatientFileApi = get()

    private val _sendingState = MutableStateFlow<State>(State.Idle)

    var counter = 0

    /**
     * Capacity 1 buffers one pending event; a further send suspends until it is received.
     */
    private val channel = Channel<Unit>(1)

    /**
     * Stored in the SavedStateHandle under "REPLY", so it survives process recreation; empty until
     * set.
     */
    val replyText = handle.getMutableStateFlow("REPLY", "")

    val attachments = handle.getMutableStateFlow("ATTACHMENTS", emptyList<Attachment.Supported>())

    /**
     * receiveAsFlow hands each event to only one collector.
     */
    private val events = channel.receiveAsFlow()

    /**
     * False for empty or whitespace-only text.
     */
    val canSend = replyText.map { it.isNotBlank() }

     /**
      * Creates the dialogue first and uploads files only if that succeeds. Returns the creation
      * result; an upload that fails throws instead.
      */
     suspend fun sendAttachments(patientId: Int, requester:String, files:ArrayList<FileDto>):Pair2<DialogueIdentifiersDto, *> {
        val apiResult = dialogueRepository.addPatientDialogue(null,patientId, requester,"MD.Mobile.Patient",0,null)
        val apiResultDto = apiResult.toResult()
        if (apiResultDto is Success){
            val parts = files.map { file ->
                val mediaType = file.mimeType.toMediaTypeOrNull()
                val requestBody = file.bytes.toRequestBody(mediaType)
                // Each file becomes one multipart part under the "formFiles" field.
                MultipartBody.Part.createFormData(
                    "formFiles",  // Name of the form field
                    file.filename,
                    requestBody
                )
            }
            // Each file is sent in its own request; a failed or cancelled upload throws to the caller
            parts.forEach{
                dialogueRepository.uploadDialogueFiles(apiResultDto.value.dialogueId, listOf(it)).unwrapOrThrow()
            }

        }
         // On success this holds the dialogue identifiers, every upload done.
         return apiResultDto
    }

    /** The doctor's address shown above the reply; nothing loads it yet, so it stays Loading. */
    val drAddress = MutableStateFlow<AddressState>(AddressState.Loading)

    sealed class AddressState {
        object Loading : AddressState()
        class Ready(val address: String) : AddressState()
    }

    sealed class State {
        object Idle : State()
        class Active : State()
    }
}
