/*
 * Holds six optional properties, a, e, p, n, d and s: four strings, an OffsetDateTime and a
 * Genders value. Each defaults to null, and each JSON key equals its property name.
 */
package fr.galrelor.openapi.identity.base.model

import java.time.OffsetDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MagicLinkDto(

    @Json(name = "a")
    val a: String? = null,

    @Json(name = "e")
    val e: String? = null,

    @Json(name = "p")
    val p: String? = null,

    @Json(name = "n")
    val n: String? = null,

    @Json(name = "d")
    val d: OffsetDateTime? = null,

    @Json(name = "s")
    val s: Genders? = null
) {

}
