/*
 * Lists the channels an offer can use; each constant carries its wire string, which Moshi reads
 * and writes through the Json name and toString returns for display.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: MESSAGING,PHONE,VISIO
 */
@JsonClass(generateAdapter = false)
public enum class OfferChannels(public val value: kotlin.String) {

    @Json(name = "Messaging")
    MESSAGING("Messaging"),

    @Json(name = "Phone")
    PHONE("Phone"),

    @Json(name = "Visio")
    VISIO("Visio");

    /**
     * Returns [value] instead of the enum variable name.
     */
    override fun toString(): kotlin.String = value

    public companion object
}
