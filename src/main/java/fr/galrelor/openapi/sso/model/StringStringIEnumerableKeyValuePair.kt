package fr.galrelor.openapi.sso.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
     * A key paired with a list of string values.
     */


@JsonClass(generateAdapter = true)
data class StringStringIEnumerableKeyValuePair (

    @Json(name = "key")
    val key: String? = null,

    @Json(name = "value")
    val value: List<String>? = null

)
