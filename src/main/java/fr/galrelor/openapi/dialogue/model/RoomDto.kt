/*
 * Holds one room as carried in JSON: six required values (a doctor count, two UUID references, an
 * offer number, a slot duration and a status) and ten optional ones that default to null. Moshi
 * reads and writes it through RoomDtoJsonAdapter, whose reflective path relies on this exact
 * parameter order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * The ten defaulted parameters sit at positions 6 to 15, which is why the adapter's mask works on
 * bits 6 to 15.
 */
@JsonClass(generateAdapter = true)
data class RoomDto(

    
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
) {

}
