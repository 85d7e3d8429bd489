/*
 * Message exposing only a sender through HasSender, with its timestamp.
 */
package app.dialogue.model

import java.time.LocalDateTime

data class SenderOnlyMessage(
    override val sender: SenderInfo,
    override val time: LocalDateTime,
) : Message2(time), HasSender
