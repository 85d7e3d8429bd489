/*
 * Holds a count, a Long size and an optional list of file UUIDs, which default to null when absent
 * from JSON.
 */
package fr.galrelor.openapi.identity.base.model

import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocsDto (

    @Json(name = "count")
    val count: kotlin.Int,

    @Json(name = "size")
    val propertySize: kotlin.Long,

    @Json(name = "filesId")
    val filesId: kotlin.collections.List<java.util.UUID>? = null

)
