/*
 * Holds a user's UUID and password-expiry flag, plus optional names, patient id, roles and
 * profiles that default to null; Moshi codegen builds its JSON adapter, with each JSON key equal
 * to its property name.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class PatientUserInfosDto(
    @Json(name = "idUser")
    val idUser: UUID,
    @Json(name = "isPasswordExpired")
    val isPasswordExpired: Boolean,
    @Json(name = "lastname")
    val lastname: String? = null,
    @Json(name = "firstname")
    val firstname: String? = null,
    @Json(name = "patientId")
    val patientId: String? = null,
    @Json(name = "roles")
    val roles: List<String>? = null,
    @Json(name = "profiles")
    val profiles: List<String>? = null
)
