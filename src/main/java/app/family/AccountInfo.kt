package app.family

import java.time.LocalDate
import java.util.UUID

/**
 * label, description and date may each be null; userId is always set.
 */
class AccountInfo(val userId: UUID, val label: String?, val description: String?, val date: LocalDate?) {
    companion object
}
