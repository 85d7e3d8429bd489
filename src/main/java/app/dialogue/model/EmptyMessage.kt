/*
 * A Message2 that holds nothing but its timestamp.
 */
package app.dialogue.model

import java.time.LocalDateTime

data class EmptyMessage(
    override val time: LocalDateTime,
) : Message2(time)
