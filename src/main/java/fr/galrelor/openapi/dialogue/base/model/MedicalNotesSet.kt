/*
 * Holds one medical note record for Moshi: the six identifier and date fields must be present and
 * non-null, while note and the two doctor name fields may be left out and then default to null.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

@JsonClass(generateAdapter = true)
data class MedicalNotesSet(
    @param:Json(name = "idMedicalNote")
    val idMedicalNote: UUID,

    @param:Json(name = "dateCreation")
    val dateCreation: OffsetDateTime,

    @param:Json(name = "refUser")
    val refUser: UUID,

    @param:Json(name = "refDoctor")
    val refDoctor: UUID,

    @param:Json(name = "refUniverse")
    val refUniverse: UUID,

    @param:Json(name = "refOrganizationConfig")
    val refOrganizationConfig: UUID,

    @param:Json(name = "note")
    val note: String? = null,

    @param:Json(name = "doctorLastname")
    val doctorLastname: String? = null,

    @param:Json(name = "doctorFirstname")
    val doctorFirstname: String? = null
)
