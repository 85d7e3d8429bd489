/*
 * Message with a sender, attachments, optional text and sent time, an ExchangeState reference and
 * the required timestamp.
 */
package app.dialogue.model

import java.time.LocalDateTime

data class FullMessage(
    override val sender: SenderInfo,
    val text: String?,
    val sentAt: LocalDateTime?,
    val reference: ExchangeState,
    override val attachments: List<Attachment2>,
    override val time: LocalDateTime,
) : Message2(time), HasSender, HasAttachments
