/*
 * Holds a duty reference and the doctor references assigned to it; both required.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.util.UUID

import moshi.Json
import moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssignDutyDto (

    @Json(name = "refDuty")
    val refDuty: UUID,

    @Json(name = "refDoctors")
    val refDoctors: kotlin.collections.List<UUID>

)
