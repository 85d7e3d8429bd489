/*
 * Lists three acceptance states. For each constant, its value, its @Json name and its toString all
 * give the same wire string, such as NotAccepted for NOT_ACCEPTED.
 */
package fr.galrelor.openapi.sso.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CguAcceptance(val value: kotlin.String) {
    @Json(name = "Unknow")
    UNKNOW("Unknow"),
    @Json(name = "Accepted")
    ACCEPTED("Accepted"),
    @Json(name = "NotAccepted")
    NOT_ACCEPTED("NotAccepted");

    /**
     * Returns the serialized [value] instead of the constant's name.
     */
    override fun toString(): kotlin.String = value

    companion object
}
