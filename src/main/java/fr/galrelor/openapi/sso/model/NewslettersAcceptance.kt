/*
 * Three newsletter consent states read and written by their exact `@Json` text, which `toString`
 * also returns unchanged.
 */
package fr.galrelor.openapi.sso.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class NewslettersAcceptance(public val value: kotlin.String) {
    @Json(name = "Unknow")
    UNKNOW("Unknow"),

    @Json(name = "Accepted")
    ACCEPTED("Accepted"),

    @Json(name = "NotAccepted")
    NOT_ACCEPTED("NotAccepted"),
    ;

    override fun toString(): String = value

    public companion object {
    }
}
