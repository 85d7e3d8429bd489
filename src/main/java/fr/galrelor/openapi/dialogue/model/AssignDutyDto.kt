package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Assignment of a duty to doctors
 *
 * @param refDuty ID of the duty
 * @param refDoctors IDs of the doctors assigned to the duty
 */

@JsonClass(generateAdapter = true)
data class AssignDutyDto(

    @Json(name = "refDuty")
    val refDuty: java.util.UUID,

    @Json(name = "refDoctors")
    val refDoctors: kotlin.collections.List<java.util.UUID>
)
