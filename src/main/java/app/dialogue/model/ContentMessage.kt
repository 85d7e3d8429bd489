/*
 * Text message with a sender and attachments, readable through HasSender and HasAttachments
 * without knowing the concrete type.
 */
package app.dialogue.model

import java.time.LocalDateTime

data class ContentMessage(
    val content: String,
    override val sender: SenderInfo,
    override val attachments: List<Attachment2>,
    override val time: LocalDateTime,
) : Message2(time), HasSender, HasAttachments
