/*
 * Message carrying a sender name as a plain string, plus its timestamp.
 */
package app.dialogue.model

import java.time.LocalDateTime

data class NamedSenderMessage(
    val senderName: String,
    override val time: LocalDateTime,
) : Message2(time)
