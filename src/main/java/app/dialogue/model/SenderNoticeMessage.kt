/*
 * Notice about a sender, given by name as a plain string, plus its timestamp.
 */
package app.dialogue.model

import java.time.LocalDateTime

data class SenderNoticeMessage(
    val senderName: String,
    override val time: LocalDateTime,
) : Message2(time)
