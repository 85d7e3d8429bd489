/*
 * Describes a user account as exchanged in JSON, with each property bound to a key of the same
 * name through @Json. The nine leading properties are non-null and have no default, so they must
 * be present. The remaining sixteen are nullable and default to null. The UUID and OffsetDateTime
 * fields rely on adapters that the Moshi instance supplies, since Moshi has none built in for
 * those types.
 */
package fr.galrelor.openapi.identity.model

import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi's code generation produces the adapter. It leaves an absent
 * optional key at its null default but fails decoding when a required key is missing or null.
 */
@JsonClass(generateAdapter = true)
public data class UserDto(

    @Json(name = "idUser")
    public val idUser: UUID,

    @Json(name = "lastname")
    public val lastname: String,

    @Json(name = "firstname")
    public val firstname: String,

    @Json(name = "login")
    public val login: String,

    @Json(name = "email")
    public val email: String,

    @Json(name = "valid")
    public val valid: Boolean,

    @Json(name = "blocked")
    public val blocked: Boolean,

    @Json(name = "dateCreation")
    public val dateCreation: OffsetDateTime,

    @Json(name = "codeLanguage")
    public val codeLanguage: String,

    @Json(name = "address1")
    public val address1: String? = null,

    @Json(name = "address2")
    public val address2: String? = null,

    @Json(name = "city")
    public val city: String? = null,

    @Json(name = "zipCode")
    public val zipCode: String? = null,

    @Json(name = "codeCountry")
    public val codeCountry: String? = null,

    @Json(name = "birthdate")
    public val birthdate: OffsetDateTime? = null,

    @Json(name = "phoneNumber")
    public val phoneNumber: String? = null,

    @Json(name = "mobileNumber")
    public val mobileNumber: String? = null,

    @Json(name = "verifiedMobileNumber")
    public val verifiedMobileNumber: Boolean? = null,

    @Json(name = "verifiedEmail")
    public val verifiedEmail: Boolean? = null,

    @Json(name = "notification")
    public val notification: String? = null,

    @Json(name = "title")
    public val title: String? = null,

    @Json(name = "refUniverse")
    public val refUniverse: UUID? = null,

    @Json(name = "refUserParent")
    public val refUserParent: UUID? = null,

    @Json(name = "usersProfiles")
    public val usersProfiles: List<UUID>? = null,

    @Json(name = "usersSpecialties")
    public val usersSpecialties: List<UUID>? = null
)
