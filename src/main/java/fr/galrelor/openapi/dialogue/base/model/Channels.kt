package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Enumeration (by name) of possible channels
 *
 * Values: MESSAGING,PHONE,VISIO
 */

@JsonClass(generateAdapter = false)
enum class Channels(
    val value: kotlin.String,
) {

    /**
     * Wire names are capitalised and differ from the constant names; toString returns the wire
     * name, not the constant name.
     */
    @Json(name = "Messaging") MESSAGING("Messaging"),
    @Json(name = "Phone") PHONE("Phone"),
    @Json(name = "Visio") VISIO("Visio");

    /**
     * Override [toString()] to avoid using the enum variable name as the value.
     */
    override fun toString(): kotlin.String = value

    companion object {
    }
}
