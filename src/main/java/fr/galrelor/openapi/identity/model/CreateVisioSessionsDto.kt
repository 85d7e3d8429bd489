/*
 * Holds a request body linking a doctor and a patient by UUID, with an optional room name.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Only roomName can be left out, and it defaults to null.
 */
@JsonClass(generateAdapter = true)
data class CreateVisioSessionsDto(
    @Json(name = "refDoctor")
    val refDoctor: UUID,
    @Json(name = "refPatient")
    val refPatient: UUID,
    @Json(name = "roomName")
    val roomName: String? = null,
)
