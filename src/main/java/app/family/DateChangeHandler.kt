/*
 * A date callback that ignores its date and does nothing.
 */
package app.family

import java.time.LocalDate

class DateChangeHandler : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) = Unit
}
