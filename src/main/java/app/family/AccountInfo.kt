/*
 * Immutable holder of a user id with an optional label, description and date.
 */
package app.family

import java.time.LocalDate
import java.util.UUID

class AccountInfo(@JvmField val userId: UUID, @JvmField val label: String?, @JvmField val description: String?, @JvmField val date: LocalDate?) {
    companion object
}
