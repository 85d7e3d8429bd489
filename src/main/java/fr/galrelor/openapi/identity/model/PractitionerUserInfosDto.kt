/*
 * Holds a practitioner user's account data read from or written to JSON. idUser, isPasswordExpired
 * and legalMentionConsent have no defaults and must be present. The other seven properties default
 * to null, and the adapter's default-constructor path relies on this when their keys are absent.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class PractitionerUserInfosDto(
    @Json(name = "idUser")
    val idUser: UUID,
    @Json(name = "isPasswordExpired")
    val isPasswordExpired: Boolean,
    @Json(name = "legalMentionConsent")
    val legalMentionConsent: Boolean,
    @Json(name = "practitionerId")
    val practitionerId: String? = null,
    @Json(name = "lastname")
    val lastname: String? = null,
    @Json(name = "firstname")
    val firstname: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "specialties")
    val specialties: List<UUID>? = null,
    @Json(name = "roles")
    val roles: List<String>? = null,
    @Json(name = "profiles")
    val profiles: List<String>? = null,
)
