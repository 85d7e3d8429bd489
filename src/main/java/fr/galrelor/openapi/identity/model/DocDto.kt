/*
 * Holds a document's count, size and UUID; the JSON key "size" maps to propertySize, and all three
 * are required.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class DocDto (


    @Json(name = "count")
    val count: Int,
    @Json(name = "size")
    val propertySize: Int,
    @Json(name = "idDocument")
    val idDocument: java.util.UUID

)
