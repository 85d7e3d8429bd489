/*
 * Describes a user together with optional patient details, as exchanged in JSON through a Moshi
 * adapter generated from the JsonClass annotation. The first nine properties are non-null and have
 * no default, so JSON that lacks them cannot be read. The other seventeen are nullable and default
 * to null when absent.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * The Moshi instance must supply adapters for OffsetDateTime and InfosPatientDto; Moshi has no
 * built-in adapter for java.time types.
 */
@JsonClass(generateAdapter = true)
data class UserWithInfosPatientDto(
    @Json(name = "idUser")
    val idUser: UUID,
    @Json(name = "lastname")
    val lastname: String,
    @Json(name = "firstname")
    val firstname: String,
    @Json(name = "login")
    val login: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "valid")
    val valid: Boolean,
    @Json(name = "blocked")
    val blocked: Boolean,
    @Json(name = "dateCreation")
    val dateCreation: OffsetDateTime,
    @Json(name = "codeLanguage")
    val codeLanguage: String,
    @Json(name = "infosPatient")
    val infosPatient: InfosPatientDto? = null,
    @Json(name = "address1")
    val address1: String? = null,
    @Json(name = "address2")
    val address2: String? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "zipCode")
    val zipCode: String? = null,
    @Json(name = "codeCountry")
    val codeCountry: String? = null,
    @Json(name = "birthdate")
    val birthdate: OffsetDateTime? = null,
    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,
    @Json(name = "mobileNumber")
    val mobileNumber: String? = null,
    @Json(name = "verifiedMobileNumber")
    val verifiedMobileNumber: Boolean? = null,
    @Json(name = "verifiedEmail")
    val verifiedEmail: Boolean? = null,
    @Json(name = "notification")
    val notification: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "refUniverse")
    val refUniverse: UUID? = null,
    @Json(name = "refUserParent")
    val refUserParent: UUID? = null,
    @Json(name = "usersProfiles")
    val usersProfiles: List<UUID>? = null,
    @Json(name = "usersSpecialties")
    val usersSpecialties: List<UUID>? = null
)
