/*
 * Holds one JSON value's kind, read from the required `valueKind` key.
 */
package fr.galrelor.openapi.sso.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class JsonElement(
    @Json(name = "valueKind")
    public val valueKind: JsonValueKind,
)
