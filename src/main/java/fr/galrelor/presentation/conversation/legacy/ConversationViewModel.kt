package fr.galrelor.presentation.conversation.legacy

import androidx.lifecycle.ViewModel

/**
 * Activity-wide state of the conversation screens: the conversation the user opened, shared by
 * the chat and the screens it opens.
 */
class ConversationViewModel : ViewModel() {
    /** The open conversation's id; 0 until a conversation screen sets it from its arguments. */
    var conversationId: Int = 0
}
