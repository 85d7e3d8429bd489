package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO returned by the dialogue address verification.
 *
 * @property coveredBySS Indicates whether the address is covered by SS.
 * @property address1 First line of the verified address.
 * @property address2 Additional address information.
 * @property city City of the verified address.
 * @property zipCode Postal code of the verified address.
 * @property codeCountry Country code of the verified address.
 */
@JsonClass(generateAdapter = true)
data class VerifyDialogueAddressResponseDto(

    @Json(name = "coveredBySS")
    val coveredBySS: Boolean,

    @Json(name = "address1")
    val address1: String? = null,

    @Json(name = "address2")
    val address2: String? = null,

    @Json(name = "city")
    val city: String? = null,

    @Json(name = "zipCode")
    val zipCode: String? = null,

    @Json(name = "codeCountry")
    val codeCountry: String? = null
)
