/*
 * Message carrying a specialty as a plain string, plus its timestamp.
 */
package app.dialogue.model

import java.time.LocalDateTime

data class SpecialtyMessage(
    val specialty: String,
    override val time: LocalDateTime,
) : Message2(time)
