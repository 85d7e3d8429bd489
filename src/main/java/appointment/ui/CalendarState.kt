/*
 * Holds the calendar's observable state as StateFlows plus two callbacks; TimeSlotsLoader writes
 * these flows for the screen, and onSlotSelected runs when a slot is validated.
 */
package appointment.ui

import kotlinx.coroutines.flow.MutableStateFlow
import java.time.OffsetDateTime

class CalendarState {
    var onRetry: () -> Unit = {}
    var onSlotSelected: (TimeSlot) -> Unit = {}
    val slots = MutableStateFlow(value = emptyList<OffsetDateTime>())
    val selectedDate = MutableStateFlow<OffsetDateTime?>(null)
    val visibleSlots = MutableStateFlow(value = emptyList<TimeSlot>())
    val error = MutableStateFlow<Throwable?>(null)
    val loading = MutableStateFlow(false)
    val hasSlots = MutableStateFlow(false)
    val slotCount = MutableStateFlow(0)
    val hasAvailable = MutableStateFlow(false)
    val errorMessage = MutableStateFlow("")
}
