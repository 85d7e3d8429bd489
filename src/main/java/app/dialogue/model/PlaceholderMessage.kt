/*
 * Placeholder entry in a dialogue that holds only its timestamp.
 */
package app.dialogue.model

import java.time.LocalDateTime

data class PlaceholderMessage(
    override val time: LocalDateTime,
) : Message2(time)
