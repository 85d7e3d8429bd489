package app.compose.actions

import app.dialogue.model.PatientFileRequest
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import model.ConversationEvent

/**
 * State of one chat screen, for the conversation whose id is [pageSize]. The chat scope's flows and
 * actions read and write it; ChatViewModel keeps it across configuration changes.
 */
class ChatViewModelState(val pageSize: Int) {
    /** The conversation, loaded through LoadFunction and ConversationFlowFactory. */
    val conversation = MutableStateFlow<ConversationEvent<PatientFileRequest>>(ConversationEvent.DefaultValue)

    /** Loading state of the appointment cancellation. */
    val participantState = MutableStateFlow<ConversationEvent<Any?>>(ConversationEvent.DefaultValue)

    /** Loading state of the video session lookup. */
    val consultationState = MutableStateFlow<ConversationEvent<Any?>>(ConversationEvent.DefaultValue)

    /** Set while sending failed; cleared by ClearLoadingAction. */
    val loading = MutableStateFlow(false)

    /** Set by StoreFlagResetAction. */
    val flagReset = MutableStateFlow(false)

    val visibility = MutableStateFlow(false)

    /** When the consultation report was last sent; shown on the doctor's messages meanwhile. */
    val currentTime = MutableStateFlow<LocalDateTime?>(null)
}
