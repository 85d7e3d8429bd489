package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body request for the address verify endpoint.
 *
 * @property address1 Address line 1
 * @property address2 Address line 2
 * @property city City
 * @property zipCode Zip code
 * @property codeCountry Country code
 */

@JsonClass(generateAdapter = true)
data class VerifyDialogueAddressRequestDto(

    // Address line 1
    @Json(name = "address1")
    val address1: String? = null,

    // Address line 2
    @Json(name = "address2")
    val address2: String? = null,

    // City
    @Json(name = "city")
    val city: String? = null,

    // Zip code
    @Json(name = "zipCode")
    val zipCode: String? = null,

    // Country code
    @Json(name = "codeCountry")
    val codeCountry: String? = null
)
