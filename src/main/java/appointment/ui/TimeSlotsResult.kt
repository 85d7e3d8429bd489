/*
 * Wraps slots mapped from a fetcher DTO.
 */
package appointment.ui

import fr.galrelor.openapi.dialogue.model.BookableTimeSlotsInfoWithLocalizationDto

class TimeSlotsResult(
    val slots: List<TimeSlot>?
) {
    companion object {
        /**
         * Copies id, dates and practitioner of each slot and keeps null when the DTO has no time
         * slots.
         */
        fun from(dto: BookableTimeSlotsInfoWithLocalizationDto) = TimeSlotsResult(
            dto.timeSlots?.map { slot ->
                TimeSlot(
                    id = slot.id,
                    startDate = slot.startDate,
                    endDate = slot.endDate,
                    practitioner = slot.practitioner,
                )
            }
        )
    }
}
