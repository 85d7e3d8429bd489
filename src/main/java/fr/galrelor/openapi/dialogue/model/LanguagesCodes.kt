package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ISO 639-1 language codes.
 * Values: ZH,ES,IT,FR,AR,PT,EN,DE
 */
@JsonClass(generateAdapter = false)
enum class LanguagesCodes(val value: String) {

    @Json(name = "ZH") ZH("ZH"),

    @Json(name = "ES") ES("ES"),

    @Json(name = "IT") IT("IT"),

    @Json(name = "FR") FR("FR"),

    @Json(name = "AR") AR("AR"),

    @Json(name = "PT") PT("PT"),

    @Json(name = "EN") EN("EN"),

    @Json(name = "DE") DE("DE");

    /** Returns the serialized value instead of the enum constant name. */
    override fun toString(): String = value

    companion object
}
