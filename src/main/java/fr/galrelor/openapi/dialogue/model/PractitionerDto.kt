/*
 * Holds a practitioner's title, last name, zip code and country code from JSON; all four are
 * optional and default to null, so {} decodes to an all-null instance.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PractitionerDto (

    @Json(name = "title")
    val title: kotlin.String? = null,

    @Json(name = "lastName")
    val lastName: kotlin.String? = null,

    @Json(name = "zipCode")
    val zipCode: kotlin.String? = null,

    @Json(name = "codeCountry")
    val codeCountry: kotlin.String? = null

)
