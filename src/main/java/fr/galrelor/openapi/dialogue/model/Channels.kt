/*
 * Lists three contact channels. The @Json names equal the value strings, so the JSON text matches
 * toString; for example, PHONE gives "Phone".
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Channels(
    val value: String,
) {
    @Json(name = "Messaging")
    MESSAGING("Messaging"),

    @Json(name = "Phone")
    PHONE("Phone"),

    @Json(name = "Visio")
    VISIO("Visio");

    override fun toString() = value

    companion object
}
