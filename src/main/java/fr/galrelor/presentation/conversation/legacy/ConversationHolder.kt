/*
 * Declares an empty class with an empty companion object, so members can be attached to
 * ConversationHolder through companion extensions.
 */
package fr.galrelor.presentation.conversation.legacy

class ConversationHolder {
    companion object
}
