/*
 * Handles a tap on a message's doctor details: the position selects a message, and if it carries a
 * sender, that sender's id and full name go to onDoctorSelected. A missing message is ignored.
 */
package app.conversation

import app.dialogue.model.HasSender
import app.util.RemoteLogger

internal class DoctorInfoClickHandler(
    private val source: MessageByIndex,
    private val onDoctorSelected: (String, String) -> Unit,
    private val logger: RemoteLogger,
) : (Any?) -> Unit {
    override fun invoke(position: Any?) {
        // Any boxed number is accepted, so a Long 4 becomes index 4.
        val messageIndex = (position as Number).toInt()
        val item = source.messageAt(messageIndex)

        if (item != null) {
            val message = try {
                item as HasSender
            } catch (e: Throwable) {
                // A message without a sender is logged under a fixed tag, and the callback is
                // skipped.
                logger.logError(
                    tag = "OnDoctorInfoClickUseCase",
                    message = e.toString()
                )
                return
            }
            val contactId = message.sender.id
            val contactName = message.sender.fullName
            onDoctorSelected(contactId, contactName)
        }
    }
}
