/*
 * Carries one user's notification and language settings; all three fields are required and
 * serialized under JSON keys of the same names.
 */
package fr.galrelor.openapi.identity.model

import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateUserPreferencesDto(

    @Json(name = "idUser")
    val idUser: UUID,

    @Json(name = "notification")
    val notification: String,

    @Json(name = "codeLanguage")
    val codeLanguage: String
)
