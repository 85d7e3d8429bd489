/*
 * Holds one status entry with its start and end timestamps, plus the optional id, first name and
 * last name of the modifying user, each of which defaults to null.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class DoctorNoteStatusHistoryDto (


    @Json(name = "status")
    val status: FeesNoteStatus,
    @Json(name = "startDate")
    val startDate: java.time.OffsetDateTime,
    @Json(name = "endDate")
    val endDate: java.time.OffsetDateTime,
    @Json(name = "userModifierId")
    val userModifierId: java.util.UUID? = null,
    @Json(name = "userModifierFirstname")
    val userModifierFirstname: kotlin.String? = null,
    @Json(name = "userModifierLastname")
    val userModifierLastname: kotlin.String? = null

)
