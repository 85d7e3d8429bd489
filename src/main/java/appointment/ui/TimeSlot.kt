/*
 * Immutable value for one bookable slot: start and end, an optional practitioner, and selected and
 * enabled flags that default to false.
 */
package appointment.ui

import fr.galrelor.openapi.dialogue.model.PractitionerDto
import java.time.OffsetDateTime
import java.util.UUID

data class TimeSlot(
    val id: UUID,
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime,
    val practitioner: PractitionerDto? = null,
    val selected: Boolean = false,
    val enabled: Boolean = false,
) {
    companion object
}
