/*
 * Holds one VisioSessions record: three required UUID references and a creation time, plus
 * optional room name, later timestamps and doctor name fields, mapped to JSON by Moshi.
 */
package fr.galrelor.openapi.identity.model

import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use VisioSessionsDtoJsonAdapter. The four parameters without
 * defaults must appear non-null in JSON, while the six defaulting to null may be omitted.
 */
@JsonClass(generateAdapter = true)
data class VisioSessionsDto (

    @Json(name = "idVisioSession")
    val idVisioSession: UUID,

    @Json(name = "refDoctor")
    val refDoctor: UUID,

    @Json(name = "refPatient")
    val refPatient: UUID,

    @Json(name = "dateCreation")
    val dateCreation: OffsetDateTime,

    @Json(name = "roomName")
    val roomName: kotlin.String? = null,

    @Json(name = "datePatient")
    val datePatient: OffsetDateTime? = null,

    @Json(name = "dateEnd")
    val dateEnd: OffsetDateTime? = null,

    @Json(name = "doctorLastname")
    val doctorLastname: kotlin.String? = null,

    @Json(name = "doctorFirstname")
    val doctorFirstname: kotlin.String? = null,

    @Json(name = "doctorTitle")
    val doctorTitle: kotlin.String? = null

)
