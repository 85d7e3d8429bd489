/*
 * Records one status period of a fees note: its FeesNoteStatus, start and end times, and
 * optionally the modifying user's id and names. The three modifier fields default to null when
 * missing.
 */
package fr.galrelor.openapi.identity.base.model

import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoctorNoteStatusHistoryDto (

    @Json(name = "status")
    val status: FeesNoteStatus,

    @Json(name = "startDate")
    val startDate: OffsetDateTime,

    @Json(name = "endDate")
    val endDate: OffsetDateTime,

    @Json(name = "userModifierId")
    val userModifierId: UUID? = null,

    @Json(name = "userModifierFirstname")
    val userModifierFirstname: kotlin.String? = null,

    @Json(name = "userModifierLastname")
    val userModifierLastname: kotlin.String? = null

)
