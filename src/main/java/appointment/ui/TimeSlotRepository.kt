/*
 * Fetches bookable time slots for a number of days and a contact mode. It uses the doctor-specific
 * endpoint when a request id is given and the general endpoint otherwise. The contact mode is
 * first turned into the API's channel. Each response is then unwrapped through ApiErrorMapper and
 * must be non-null. The doctor-specific result has every slot's dates shifted to the device's
 * default zone. The general result is rebuilt as a BookableTimeSlotsInfoDto that keeps only the
 * future limit and each slot's id, start and end.
 */
package appointment.ui

import app.consultation3.ContactFormModel
import fr.galrelor.openapi.dialogue.model.BookableDutyTimeSlotDto
import fr.galrelor.openapi.dialogue.model.BookableTimeSlotsInfoDto
import fr.galrelor.openapi.dialogue.model.Channels
import app.network.errors.ApiErrorMapper
import app.dialogue.api.PlanningApi
import java.time.ZoneId
import java.util.UUID

@Deprecated("Obsolète")
class TimeSlotRepository(
    val api: PlanningApi,
) {

    @Deprecated("Obsolète")
    suspend fun fetchTimeSlots(
        days: Int,
        channel: ContactFormModel,
        requestId: UUID?,
    ): BookableTimeSlotsInfoDto {
        // Exhaustive mapping: a new ContactFormModel will not compile until it is mapped to a Channels
        // value.
        val channels = when (channel) {
            ContactFormModel.WRITE -> Channels.MESSAGING
            ContactFormModel.PHONE -> Channels.PHONE
            ContactFormModel.VISIO -> Channels.VISIO
        }

        // A non-null requestId selects the doctor-specific call; null falls back to the general
        // listing with no drug filter.
        return if (requestId != null) {
            // checkNotNull turns a null unwrapped body into an IllegalStateException. The zone
            // shift keeps each instant: 10:00Z on a device at +02:00 becomes 12:00+02:00.
            val body = checkNotNull(
                ApiErrorMapper.unwrapOrThrow(
                    api.getBookableTimeSlotsForDoctor(
                        days = days,
                        channel = channels,
                        requestId = requestId,
                    )
                )
            )

            // Renormalise les dates en zone locale
            body.copy(
                timeSlots = body.timeSlots?.map { slot ->
                    slot.copy(
                        startDate = slot.startDate.atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime(),
                        endDate = slot.endDate.atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime(),
                    )
                }
            )
        } else {
            // Dates in this branch are copied as received, with the offsets the server sent, and
            // are not converted to the local zone.
            val bodyWithLoc = checkNotNull(
                ApiErrorMapper.unwrapOrThrow(
                    api.getBookableTimeSlots(
                        days = days,
                        channel = channels,
                        drugId = null,
                    )
                )
            )

            // On mappe en BookableDutyTimeSlotDto (sans localization)
            BookableTimeSlotsInfoDto(
                maxFutureLimit = bodyWithLoc.maxFutureLimit,
                timeSlots = bodyWithLoc.timeSlots?.map { t ->
                    BookableDutyTimeSlotDto(
                        id = t.id,
                        startDate = t.startDate,
                        endDate = t.endDate,
                    )
                }
            )
        }
    }
}
