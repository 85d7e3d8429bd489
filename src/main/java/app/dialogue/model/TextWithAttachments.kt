/*
 * Message with required text and attachments, exposed through HasAttachments but carrying no
 * sender.
 */
package app.dialogue.model

import java.time.LocalDateTime

data class TextWithAttachments(
    val content: String,
    override val attachments: List<Attachment2>,
    override val time: LocalDateTime,
) : Message2(time), HasAttachments
