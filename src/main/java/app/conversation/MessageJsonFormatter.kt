/*
 * Wraps a message's description in quotes inside tab-indented braces.
 */
package app.conversation

import app.dialogue.model.Message2

class MessageJsonFormatter : (Message2) -> String {

    override fun invoke(message : Message2) : String
        = """	{ "${ConversationDocumentClickHandler.describe(message)}" }"""

}
