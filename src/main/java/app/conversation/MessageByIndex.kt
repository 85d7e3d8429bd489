package app.conversation

import app.compose.actions.ChatViewModelState
import app.dialogue.model.FullMessage
import app.dialogue.model.Message2
import app.dialogue.model.PatientFileRequest
import model.ConversationEvent
import app.util.RemoteLogger

internal class MessageByIndex(
    private val session: ChatViewModelState,
    private val logger: RemoteLogger,
) : (Any?) -> Any? {
    /**
     * Returns null and logs when the conversation is not a ConversationEvent with a
     * PatientFileRequest relation. An out-of-range index still throws, since indexing runs outside
     * runCatching.
     */
    fun messageAt(index: Int): Message2? {
        val conversation = runCatching {
            val current = session.conversation.value as ConversationEvent.RelationData
            current.a
        }.getOrElse { throwable: Throwable ->
            logger.logError(
                "GetMessageFromViewIndexUseCase",
                throwable.toString(),
            )
            return null
        }
        // When the read item is shown at position 1, later view positions are shifted by one.
        val n = if (index != 0 && conversation.isRead) index - 1 else index
        // A FullMessage without text has no view entry (MessageListFlow drops it), so it takes no position.
        return conversation.attachments.filterNot { it is FullMessage && it.text == null }[n]
    }

    /**
     * The value must be a Number; it is truncated to Int.
     */
    override operator fun invoke(value: Any?): Any? = messageAt((value as Number).toInt())
}
