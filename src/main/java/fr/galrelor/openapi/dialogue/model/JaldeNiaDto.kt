package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Famille
 */


@JsonClass(generateAdapter = true)
data class JaldeNiaDto(

    @Json(name = "rpps")
    val rpps: kotlin.String? = null,

    @Json(name = "firstname")
    val firstname: kotlin.String? = null,

    @Json(name = "lastname")
    val lastname: kotlin.String? = null

)
