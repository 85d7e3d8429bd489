package fr.galrelor.openapi.identity.base.model

import java.util.UUID

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param refDoctor The doctor uuid
 * @param refPatient The patient uuid
 * @param roomName The name of the room of the visio session
 */


@JsonClass(generateAdapter = true)
data class CreateVisioSessionsDto (

    /* The doctor uuid */
    @Json(name = "refDoctor")
    val refDoctor: UUID,

    /* The patient uuid */
    @Json(name = "refPatient")
    val refPatient: UUID,

    /* The name of the room of the visio session */
    @Json(name = "roomName")
    val roomName: String? = null

)
