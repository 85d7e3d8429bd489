/*
 * Date callback that receives a LocalDate and ignores it.
 */
package familymember.compose

import java.time.LocalDate

class IgnoreDateAction : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
    }
}
