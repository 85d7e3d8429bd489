package fr.galrelor.openapi.dialogue.model

import l8.Json
import l8.JsonClass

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
