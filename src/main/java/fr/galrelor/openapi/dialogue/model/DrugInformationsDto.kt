/*
 * Pairs an optional cis string with optional additional information text, both null unless given.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DrugInformationsDto (

    @Json(name = "cis")
    val cis: kotlin.String? = null,

    @Json(name = "additionalInformations")
    val additionalInformations: kotlin.String? = null
)
