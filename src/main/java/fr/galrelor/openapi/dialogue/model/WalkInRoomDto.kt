package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * DTO describing a walk-in room.
 *
 * @property nbDoctorsByDefault Number of doctors by default in the walk-in room
 * @property idRoom Identifier of the room
 * @property refSpecialty Identifier of specialty reference
 * @property refOffer Identifier of offer reference
 * @property dutySlotDuration Duration of duty slot.
 * @property openingHours Opening hours for this room.
 * @property staffingTimePeriods Doctors staffing time periods for this room.
 * @property status Room status
 * @property specialtyCode Specialty translation key.
 * @property specialtyLabel Specialty translated label.
 * @property offerCode Offer translation key.
 * @property offerLabel Offer translated label.
 * @property channelCode Channel translation key.
 */
@JsonClass(generateAdapter = true)
data class WalkInRoomDto(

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
