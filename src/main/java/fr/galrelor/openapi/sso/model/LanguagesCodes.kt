/*
 * Eight two-letter language codes. Each constant's JSON name, stored value and `toString` are the
 * same string.
 */
package fr.galrelor.openapi.sso.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class LanguagesCodes(public val value: kotlin.String) {
    @Json(name = "ZH")
    ZH("ZH"),

    @Json(name = "ES")
    ES("ES"),

    @Json(name = "IT")
    IT("IT"),

    @Json(name = "FR")
    FR("FR"),

    @Json(name = "AR")
    AR("AR"),

    @Json(name = "PT")
    PT("PT"),

    @Json(name = "EN")
    EN("EN"),

    @Json(name = "DE")
    DE("DE"),
    ;

    /**
     * Returns the code itself, so `FR` prints as "FR".
     */
    override fun toString(): String = value

    public companion object {
    }
}
