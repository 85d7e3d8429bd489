/*
 * Date callback that accepts a LocalDate and does nothing with it.
 */
package familymember.compose

import java.time.LocalDate

class DiscardDateAction : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
    }
}
