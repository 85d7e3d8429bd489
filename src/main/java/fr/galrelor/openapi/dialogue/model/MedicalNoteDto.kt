/*
 * Declares the immutable JSON shape of a medical note, in which four identifying fields are
 * required and four text fields default to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * With generateAdapter = true, Moshi looks up the class MedicalNoteDtoJsonAdapter in this package
 * instead of using reflection.
 */
@JsonClass(generateAdapter = true)
data class MedicalNoteDto(
    @Json(name = "idMedicalNote") val idMedicalNote: UUID,
    @Json(name = "dateCreation") val dateCreation: OffsetDateTime,
    @Json(name = "refUser") val refUser: UUID,
    @Json(name = "refDoctor") val refDoctor: UUID,
    @Json(name = "note") val note: String? = null,
    @Json(name = "practitionerId") val practitionerId: String? = null,
    @Json(name = "doctorLastname") val doctorLastname: String? = null,
    @Json(name = "doctorFirstname") val doctorFirstname: String? = null
)
