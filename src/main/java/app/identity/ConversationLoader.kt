package app.identity

import app.conversation.ConversationMapper
import app.dialogue.api.DialogueApi
import app.network.errors.ApiErrorMapper
import locale.LanguageResolver

/**
 * Loads a consultation for chat rendering.
 *
 * It drops VISIOINVITATION messages except the most recent, keeps the rest of the
 * conversation unchanged and passes the result to the mapper.
 */
class ConversationLoader(
    private val conversationApi: DialogueApi,
    private val languageProvider: LanguageResolver,
) {

    /**
     * Loads a conversation by id.
     *
     * Filters out older VISIOINVITATION messages before mapping.
     */
    suspend fun loadConversationWithoutVisioInvitations(
        consultationId: Int,
        mapper: ConversationMapper,
    ): Any? {
        // Only the language code from the resolver is sent alongside the id.
        val language = LanguageResolver.currentLanguageCode(languageProvider)
        val response = conversationApi.getConversation(consultationId, language)
        // Throws NullPointerException when the unwrapped body is null, before any filtering.
        val conversation =
            ApiErrorMapper.unwrapOrThrow(response)!!
        val messages = conversation.dialogues

        // The latest invitation is the last one by list position; null when there is none, and
        // then nothing is dropped.
        val lastVisioInvitation =
            messages.lastOrNull { it.toMessageKind() == MessageKind.VisioInvitation }

        // Keeps list order. Comparison uses equals, so an earlier invitation equal to the last one
        // also survives.
        val filteredMessages =
            messages.filterNot { message ->
                message.toMessageKind() == MessageKind.VisioInvitation &&
                    message != lastVisioInvitation
            }

        return mapper(
            conversation.copy(
                dialogues = filteredMessages,
            ),
        )
    }
}
