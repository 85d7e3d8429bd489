/*
 * Carries a room's data for JSON exchange through Moshi. Six required fields give the room id, the
 * specialty and offer references, the slot duration, the default doctor count and the status.
 * Opening hours, staffing periods and the code and label strings are optional and default to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * If any of the first six keys is missing from the JSON, parsing fails; keys with a null default
 * may be left out and then stay null.
 */
@JsonClass(generateAdapter = true)
public data class ByAppointmentRoomDto(
    @Json(name = "nbDoctorsByDefault")
    public val nbDoctorsByDefault: Int,
    @Json(name = "idRoom")
    public val idRoom: UUID,
    @Json(name = "refSpecialty")
    public val refSpecialty: UUID,
    @Json(name = "refOffer")
    public val refOffer: Int,
    @Json(name = "dutySlotDuration")
    public val dutySlotDuration: Int,
    @Json(name = "status")
    public val status: RoomStatus,
    @Json(name = "openingHours")
    public val openingHours: Set<RoomOpeningHoursDto>? = null,
    @Json(name = "staffingTimePeriods")
    public val staffingTimePeriods: Set<RoomTimePeriodStaffingDto>? = null,
    @Json(name = "specialtyCode")
    public val specialtyCode: String? = null,
    @Json(name = "specialtyLabel")
    public val specialtyLabel: String? = null,
    @Json(name = "offerCode")
    public val offerCode: String? = null,
    @Json(name = "offerLabel")
    public val offerLabel: String? = null,
    @Json(name = "code")
    public val code: String? = null,
    @Json(name = "label")
    public val label: String? = null,
    @Json(name = "channelCode")
    public val channelCode: String? = null,
    @Json(name = "specialtyDisplayLabel")
    public val specialtyDisplayLabel: String? = null,
)
