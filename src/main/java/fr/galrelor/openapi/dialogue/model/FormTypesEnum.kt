package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: ANAMNESIS,ADVICE
 */

@JsonClass(generateAdapter = false)
enum class FormTypesEnum(val value: kotlin.String) {
    @Json(name = "ANAMNESIS") ANAMNESIS("ANAMNESIS"),
    @Json(name = "ADVICE") ADVICE("ADVICE");

    /**
     * Returns the serialized value instead of the constant name.
     */
    override fun toString(): String = value

    companion object
}
