package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: CHI, EHI, PART, PAT
 */

@JsonClass(generateAdapter = false)
enum class PayerTypesEnum(val value: String) {
    @Json(name = "CHI")
    CHI("CHI"),

    @Json(name = "EHI")
    EHI("EHI"),

    @Json(name = "PART")
    PART("PART"),

    @Json(name = "PAT")
    PAT("PAT"),
    ;

    /**
     * Returns the serialized value rather than the constant name.
     */
    override fun toString(): kotlin.String = value

    companion object
}
