/*
 * Lists three identifier number types valued 0, 1 and 2. The @Json names give those digits as
 * text, and so does toString.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PractitionerIdentifierNumberTypes(
    val value: kotlin.Int,
) {
    @Json(name = "0")
    _0(0),

    @Json(name = "1")
    _1(1),

    @Json(name = "2")
    _2(2),
    ;

    override fun toString() = value.toString()

    companion object
}
