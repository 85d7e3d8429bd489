/*
 * Accepts a LocalDate and ignores it, doing nothing at all.
 */
package app.family

import java.time.LocalDate

class LocalDateNoOpHandler : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {}
}
