/*
 * Logs a DialogClickStartINS analytics event on every invocation, then passes the patient file id
 * to onSelected only while the conversation state is RelationData; in any other state, nothing
 * happens after the event is logged.
 */
package app.conversation

import app.compose.actions.ChatViewModelState
import app.dialogue.model.PatientFileRequest
import app.logging.EventLogger
import model.ConversationEvent
import java.util.UUID

internal class StartInsDialogHandler(
    private val store: ChatViewModelState,
    private val analytics: EventLogger,
    private val onSelected: (UUID) -> Unit,
) : () -> Unit {
    override fun invoke() {
        analytics.logEvent("DialogClickStartINS")
        val eventState = store.conversation.value as? ConversationEvent.RelationData
        val request = eventState?.a
        if (request != null) {
            onSelected(request.patientFileId)
        }
    }
}
