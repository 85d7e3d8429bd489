/*
 * Sealed base of all dialogue messages; each subclass overrides time and passes it up, so a when
 * over Message2 can be exhaustive.
 */
package app.dialogue.model

import java.time.LocalDateTime

sealed class Message2(open val time: LocalDateTime) {

    companion object{

    }
}
