/*
 * Holds a short user record for JSON: idUser is required and non-null, while every other field is
 * nullable and defaults to null when its key is absent.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use ShortUserDtoJsonAdapter for this class, and that adapter
 * reads birthdate through an OffsetDateTime adapter from the Moshi instance.
 */
@JsonClass(generateAdapter = true)
public data class ShortUserDto (
    @Json(name = "idUser")
    public val idUser: java.util.UUID,
    @Json(name = "firstname")
    public val firstname: kotlin.String? = null,
    @Json(name = "lastname")
    public val lastname: kotlin.String? = null,
    @Json(name = "birthdate")
    public val birthdate: java.time.OffsetDateTime? = null,
    @Json(name = "phoneNumber")
    public val phoneNumber: kotlin.String? = null,
    @Json(name = "mobileNumber")
    public val mobileNumber: kotlin.String? = null,
    @Json(name = "email")
    public val email: kotlin.String? = null,
    @Json(name = "address1")
    public val address1: kotlin.String? = null,
    @Json(name = "address2")
    public val address2: kotlin.String? = null,
    @Json(name = "city")
    public val city: kotlin.String? = null,
    @Json(name = "zipCode")
    public val zipCode: kotlin.String? = null,
    @Json(name = "codeCountry")
    public val codeCountry: kotlin.String? = null
)
