/*
 * Lists eight language codes whose JSON names and string values equal the constant names; toString
 * yields that value.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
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
    /**
     * Returns [value] instead of the enum constant's name.
     */
    override fun toString(): String = value

    /**
     * Empty, but it gives extension functions a target on the enum's companion.
     */
    companion object
}
