/*
 * Message with text that may be null, plus its timestamp.
 */
package app.dialogue.model

import java.time.LocalDateTime

data class TextMessage(
    val text: String?,
    override val time: LocalDateTime,
) : Message2(time)
