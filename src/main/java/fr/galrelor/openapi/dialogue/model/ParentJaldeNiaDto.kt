/*
 * Holds three optional strings read from the rpps, firstname and lastname JSON keys, each null
 * when absent.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParentJaldeNiaDto (
    @Json(name = "rpps")
    val rpps: kotlin.String? = null,
    @Json(name = "firstname")
    val firstname: kotlin.String? = null,
    @Json(name = "lastname")
    val lastname: kotlin.String? = null
)
