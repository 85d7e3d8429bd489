/*
 * Holds one room's planning settings as read from or written to JSON, with nine required
 * properties that have no defaults and ten nullable ones that default to null. Each @Json name
 * gives the JSON key for its property, and @JsonClass(generateAdapter = true) asks Moshi for a
 * generated adapter.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Because ten parameters have defaults, Kotlin also emits a synthetic constructor that takes a bit
 * mask. The adapter below calls it by reflection when some optional keys are absent.
 */
@JsonClass(generateAdapter = true)
data class PlanningRoomsIdRoomGet200Response(
    @Json(name = "nbDoctorsByDefault")
    val nbDoctorsByDefault: Int,
    @Json(name = "idRoom")
    val idRoom: UUID,
    @Json(name = "refSpecialty")
    val refSpecialty: UUID,
    @Json(name = "refOffer")
    val refOffer: Int,
    @Json(name = "dutySlotDuration")
    val dutySlotDuration: Int,
    @Json(name = "status")
    val status: RoomStatus,
    @Json(name = "minBookingNotice")
    val minBookingNotice: Int,
    @Json(name = "futureLimit")
    val futureLimit: Int,
    @Json(name = "consultationDuration")
    val consultationDuration: Int,
    @Json(name = "openingHours")
    val openingHours: Set<RoomOpeningHoursDto>? = null,
    @Json(name = "staffingTimePeriods")
    val staffingTimePeriods: Set<RoomTimePeriodStaffingDto>? = null,
    @Json(name = "specialtyCode")
    val specialtyCode: String? = null,
    @Json(name = "specialtyLabel")
    val specialtyLabel: String? = null,
    @Json(name = "offerCode")
    val offerCode: String? = null,
    @Json(name = "offerLabel")
    val offerLabel: String? = null,
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "channelCode")
    val channelCode: String? = null,
    @Json(name = "specialtyDisplayLabel")
    val specialtyDisplayLabel: String? = null
)
