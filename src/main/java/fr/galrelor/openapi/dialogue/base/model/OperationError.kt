/*
 * Error detail made of three optional strings, each defaulting to null, serialized by its
 * generated JSON adapter.
 */
package fr.galrelor.openapi.dialogue.base.model

import p7.Json
import p7.JsonClass

@JsonClass(generateAdapter = true)
data class OperationError (
    @Json(name="code")
    val code: String? = null,
    @Json(name="description")
    val description: String? = null,
    @Json(name="innerMessage")
    val innerMessage: String? = null
)
