/*
 * Declares the JSON shape of a room record: five non-null values with no defaults, and eight
 * optional strings that fall back to null when their key is absent from the input.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class BaseRoomDto(
    @Json(name = "idRoom") val idRoom: UUID,
    @Json(name = "refSpecialty") val refSpecialty: UUID,
    @Json(name = "refOffer") val refOffer: Int,
    @Json(name = "dutySlotDuration") val dutySlotDuration: Int,
    @Json(name = "status") val status: RoomStatus,
    @Json(name = "specialtyCode") val specialtyCode: String? = null,
    @Json(name = "specialtyLabel") val specialtyLabel: String? = null,
    @Json(name = "offerCode") val offerCode: String? = null,
    @Json(name = "offerLabel") val offerLabel: String? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "channelCode") val channelCode: String? = null,
    @Json(name = "specialtyDisplayLabel") val specialtyDisplayLabel: String? = null,
)
