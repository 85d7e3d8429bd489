/*
 * Request body with three required UUID references and a required isV2 flag; note is the only
 * field that may be omitted, and it defaults to null.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class CreateMedicalNoteDto(
    @Json(name = "refDoctor") val refDoctor: UUID,
    @Json(name = "refUser") val refUser: UUID,
    @Json(name = "refUniverse") val refUniverse: UUID,
    @Json(name = "isV2") val isV2: Boolean,
    @Json(name = "note") val note: String? = null,
)
