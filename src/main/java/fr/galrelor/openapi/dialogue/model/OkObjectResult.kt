/*
 * Describes a result with an optional value map, formatters, content types, declared type and
 * status code. Every field is nullable and defaults to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OkObjectResult(
    @Json(name = "value")
    val value: Map<String, Any>? = null,

    @Json(name = "formatters")
    val formatters: List<Any>? = null,

    @Json(name = "contentTypes")
    val contentTypes: List<String>? = null,

    @Json(name = "declaredType")
    val declaredType: String? = null,

    @Json(name = "statusCode")
    val statusCode: Int? = null,
)
