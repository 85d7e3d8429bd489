package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: UNKNOW, ACCEPTED, NOT_ACCEPTED
 */
@JsonClass(generateAdapter = false)
enum class NewslettersAcceptance(
    val value: String,
) {
    @Json(name = "Unknow")
    UNKNOW("Unknow"),

    @Json(name = "Accepted")
    ACCEPTED("Accepted"),

    @Json(name = "NotAccepted")
    NOT_ACCEPTED("NotAccepted"),
    ;

    /**
     * Returns the serialized [value] instead of the enum constant name.
     */
    override fun toString(): String = value

    companion object
}
