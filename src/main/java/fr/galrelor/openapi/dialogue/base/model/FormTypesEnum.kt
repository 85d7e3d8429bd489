/*
 * Lists the two form types. Each constant's JSON name matches its value, which toString returns.
 */
package fr.galrelor.openapi.dialogue.base.model

import p7.Json
import p7.JsonClass

@JsonClass(generateAdapter = false)
enum class FormTypesEnum(val value: String) {
    @Json(name = "ANAMNESIS")
    ANAMNESIS("ANAMNESIS"),

    @Json(name = "ADVICE")
    ADVICE("ADVICE");

    override fun toString(): String = value

    companion object
}
